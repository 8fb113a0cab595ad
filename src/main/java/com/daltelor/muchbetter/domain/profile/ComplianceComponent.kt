/*
 * Shows a compliance form that asks for the account's purpose and the user's occupation, and
 * optionally an expected annual top-up amount. Each choice is made from a list in a modal bottom
 * sheet. ComplianceComponent keeps none of the form values itself: the caller passes the current
 * values in and gets changes back through callbacks. Locally it only remembers which sheet is open
 * and whether it is shown. The two map builders pair a stable key with a localized label. The
 * caller receives the key, and the same map turns the stored key back into the label shown in each
 * selection box.
 */
package com.daltelor.muchbetter.domain.profile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.MBTheme3

import kotlinx.coroutines.launch

/**
 * The Complete button follows isComplete alone, and isSaving only changes whether the progress bar
 * can be seen, so blocking a second tap while saving is left to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComplianceComponent(
    purposeOfAccount: String?,
    onChangePurposeOfAccount: (value: String) -> Unit,
    occupation: String?,
    onChangeOccupation: (value: String) -> Unit,
    shouldDisplayExpectedAnnualTopUp: Boolean,
    expectedAnnualTopUp: String,
    currency: String,
    onChangeExpectedAnnualTopUp: (value: String) -> Unit,
    isSaving: Boolean,
    isComplete: Boolean,
    onClickComplete: () -> Unit
) {
    MBTheme3 {
        // With partial expansion skipped, show() opens the sheet fully instead of stopping at half
        // height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The sheet type uses rememberSaveable but showBottomSheet uses plain remember. After the
        // activity is recreated, the type is kept but the sheet starts hidden.
        var bottomSheetType by rememberSaveable { mutableStateOf(BottomSheetType.PURPOSE_OF_ACCOUNT) }
        val scope = rememberCoroutineScope()
        var showBottomSheet by remember { mutableStateOf(false) }

        // The type and the flag are set before show() so that the ModalBottomSheet is already in
        // the composition when it animates in. The block runs in a coroutine because show()
        // suspends.
        val openSheet: (BottomSheetType) -> Unit = { type ->
            scope.launch {
                bottomSheetType = type
                showBottomSheet = true
                sheetState.show()
            }
        }
        // The sheet is hidden before the flag is cleared. This lets the hide animation finish
        // before the sheet leaves the composition; clearing the flag first would remove the sheet
        // at once.
        val closeSheet = {
            scope.launch {
                sheetState.hide()
                showBottomSheet = false
            }
        }

        // Both maps are rebuilt on each recomposition from string resources, so the labels follow
        // the current locale.
        val purposeOfAccountsMap = getPurposeOfAccountMap()
        val occupationsMap = getOccupationMap()
        // Back closes the sheet only while it is visible. Otherwise the back press goes on to the
        // next handler.
        BackHandler(enabled = sheetState.isVisible) { closeSheet() }

        Surface {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                Text(text = stringResource(R.string.personal_details_account_description))

                Text(
                    text = stringResource(R.string.personal_details_account_purpose),
                    modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                    style = MaterialTheme.typography.titleLarge
                )

                // A null or unknown purpose key finds no label, so SelectionBox shows its
                // please-select prompt.
                SelectionBox(purposeOfAccountsMap[purposeOfAccount]) { openSheet(BottomSheetType.PURPOSE_OF_ACCOUNT) }

                Text(
                    text = stringResource(R.string.personal_details_account_occupation),
                    modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                    style = MaterialTheme.typography.titleLarge
                )

                SelectionBox(occupationsMap[occupation]) { openSheet(BottomSheetType.OCCUPATION) }

                // The heading and the entry field appear together, and only when the flag is set.
                if (shouldDisplayExpectedAnnualTopUp) {
                    Text(
                        text = stringResource(R.string.personal_details_account_expected_topup_amount),
                        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                        style = MaterialTheme.typography.titleLarge
                    )

                    ExpectedAnnualTopUpEntry(expectedAnnualTopUp, currency) { onChangeExpectedAnnualTopUp(it) }
                }

                // Alpha is used instead of leaving the bar out, so its space is always reserved
                // and the button does not jump when saving starts or stops.
                LinearProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 48.dp, vertical = 16.dp)
                        .alpha(if (isSaving) 1f else 0f)
                )

                ActionButton(
                    text = stringResource(R.string.complete),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    enabled = isComplete,
                    onClick = onClickComplete
                )
            }

            // The sheet is part of the composition only while showBottomSheet is true, which
            // openSheet and closeSheet keep in step with sheetState.
            if (showBottomSheet) {
                ModalBottomSheet(onDismissRequest = { closeSheet() }, sheetState = sheetState) {
                    // Only one list is shown at a time, chosen by the type that openSheet stored.
                    when (bottomSheetType) {
                        BottomSheetType.PURPOSE_OF_ACCOUNT ->
                            PurposeOfAccountSheet(purposeOfAccountsMap) {
                                // The selected key is passed to the caller before the sheet starts
                                // closing.
                                onChangePurposeOfAccount(it)
                                closeSheet()
                            }
                        BottomSheetType.OCCUPATION ->
                            OccupationSheet(
                                occupationsMap
                            ) {
                                // The occupation sheet works the same way: the key goes to the
                                // caller first, then the sheet closes.
                                onChangeOccupation(it)
                                closeSheet()
                            }
                    }
                }
            }
        }
    }
}

/**
 * Any edit that would make the text 15 characters or longer is dropped, so the field keeps its
 * previous value; a 20-character paste, for example, changes nothing. The number keyboard is only
 * a hint. Apart from the length check, the text reaches onChange unfiltered, and the currency code
 * serves as the label.
 */
@Composable
private fun ExpectedAnnualTopUpEntry(
    value: String,
    currency: String,
    onChange: (String) -> Unit
) {
    // input is limited to at most 14 characters
    OutlinedTextField(
        value,
        onValueChange = { if (it.length < 15) onChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp)
            .border(1.dp, SolidColor(MaterialTheme.colorScheme.secondary), RoundedCornerShape(4.dp)),
        label = {
            Text(
                currency,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 4.dp
                )
            )
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
        )
    )
}

/**
 * Lists occupations in the order the map iterates, filling at most half the available height.
 * Tapping a row passes that row's key, not its label, to onSelect.
 */
@Composable
private fun OccupationSheet(
    occupationsMap: Map<String, String>,
    onSelect: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight(0.5f)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            stringResource(R.string.personal_details_account_occupation_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        LazyColumn(
            modifier = Modifier
                .padding(top = 16.dp)
        ) {
            // Keys come from the map itself, so the empty-string fallback is never used.
            // getOccupationMap builds the map with toMap, which keeps insertion order: sorted
            // labels first, then the other entry.
            items(occupationsMap.keys.toList()) { key ->
                Text(
                    occupationsMap[key] ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(key) }
                        .padding(16.dp)
                )
            }
        }
    }
}

/**
 * Has the same layout as OccupationSheet, but its title string is formatted with the app name.
 */
@Composable
private fun PurposeOfAccountSheet(
    purposeMap: Map<String,String>,
    onSelect: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight(0.5f)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            stringResource(R.string.personal_details_account_purpose_title,
                stringResource(R.string.app_name)),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        LazyColumn(
            modifier = Modifier
                .padding(top = 16.dp)
        ) {
            // The order matches the order of the pairs in getPurposeOfAccountMap, because mapOf
            // keeps insertion order.
            items(purposeMap.keys.toList()) { key ->
                Text(
                    purposeMap[key] ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(key) }
                        .padding(16.dp)
                )
            }
        }
    }
}

/**
 * Shows the label it is given, or a please-select prompt when the label is null, inside a bordered
 * box that is clickable anywhere.
 */
@Composable
private fun SelectionBox(result: String?, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .clickable { onClick() }
            .border(1.dp, SolidColor(MaterialTheme.colorScheme.secondary), RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            if (result == null) stringResource(R.string.personal_details_country_please_select) else result,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp))
    }
}

/**
 * Entries are sorted by their localized label, so the order can differ between locales. sortedBy
 * uses String's natural comparison, which compares character codes, so an uppercase label sorts
 * before a lowercase one.
 */
@Composable
private fun getOccupationMap(): Map<String, String> {
    val sortedOccupationsMap = listOf(Pair("communications", stringResource(R.string.personal_details_account_occupation_communications)),
        Pair("consumer", stringResource(R.string.personal_details_account_occupation_consumer)),
        Pair("energy", stringResource(R.string.personal_details_account_occupation_energy)),
        Pair("financial", stringResource(R.string.personal_details_account_occupation_financial)),
        Pair("healthCare", stringResource(R.string.personal_details_account_occupation_healthcare)),
        Pair("it", stringResource(R.string.personal_details_account_occupation_it)),
        Pair("industrial", stringResource(R.string.personal_details_account_occupation_industrial)),
        Pair("materials", stringResource(R.string.personal_details_account_occupation_materials)),
        Pair("realEstate", stringResource(R.string.personal_details_account_occupation_real_estate)),
        Pair("utilities", stringResource(R.string.personal_details_account_occupation_utilities)))
        .sortedBy { it.second }

    // "other" always comes last, after the sorted entries
    val sortedOccupationsList = ArrayList(sortedOccupationsMap)
    // The other entry is appended after sortedBy has run, so it never takes part in the sort.
    sortedOccupationsList.add(Pair("other", stringResource(R.string.personal_details_account_occupation_other)))
    // If a key appeared twice, toMap would keep the later value, but every key here is distinct.
    return sortedOccupationsList.toMap()
}

@Composable
private fun getPurposeOfAccountMap(): Map<String, String> {
    // The pairs are not sorted, so the sheet lists them in this written order, with other last.
    return mapOf( Pair("makingPurchases", stringResource(R.string.personal_details_account_purpose_making_purchases)),
        Pair("sendReceiveMoneyToFromFriends", stringResource(R.string.personal_details_account_purpose_friends)),
        Pair("savings", stringResource(R.string.personal_details_account_purpose_savings)),
        Pair("gamingTransactions", stringResource(R.string.personal_details_account_purpose_gaming)),
        Pair("businessTransactional", stringResource(R.string.personal_details_account_purpose_business)),
        Pair("other", stringResource(R.string.personal_details_account_purpose_other)))
}

@Preview
@Composable
private fun PreviewComplianceComponent() {
    // Previews the empty state: nothing is selected, the top-up field shows 100 with EUR as its
    // label, the progress bar is hidden and the button is disabled.
    ComplianceComponent(null, {}, null, {}, true, "100", "EUR", {}, false, false, {})
}
