/*
 * Renders a province picker screen with a dropdown, a Continue button and a close confirmation
 * dialog. The caller owns the province list and the selected index: ProvinceScreen passes both to
 * DropDown, and DropDown reports taps back as indexes through onProvinceSelected. The field only
 * shows a new choice after the caller recomposes with the updated index. Closing works through one
 * local flag that three triggers set (system back, the top bar action and the Close button);
 * CloseApp then either clears the flag or hands control to onLogOut.
 */
package com.daltelor.muchbetter.domain.account

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar

/**
 * Preview with a single empty entry at index 0, so the dropdown lookup stays in range and Continue
 * shows as disabled.
 */
@Preview
@Composable
private fun PreviewProvinceScreen() {
    MBTheme3 {
        ProvinceScreen(selectedIndex = 0, list = listOf(""), {}, {}, {})
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProvinceScreen(selectedIndex: Int, list: List<String>, onProvinceSelected: (Int) -> Unit, onContinue: () -> Unit, onLogOut: () -> Unit) {
    // Kept per composition, so the dialog state is lost if this screen leaves the composition;
    // selection state is not held here.
    var showCloseDialog by remember { mutableStateOf(false) }
    // Intercepts every system back press while this screen is composed and opens the confirmation
    // dialog instead of leaving.
    BackHandler {
        showCloseDialog = true
    }

    Scaffold (
        topBar = {
            TopBar(titleResId = R.string.address_title) {
                showCloseDialog = true
            }
        }
    ) { paddingValues ->
        Column(
            Modifier
                .padding(paddingValues)
                .padding(16.dp, 8.dp, 16.dp, 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.address_capture_province_comply),
                modifier = Modifier.padding(vertical = 16.dp),
                textAlign = TextAlign.Start
            )
            // For a list of three entries, picking index 2 calls onProvinceSelected(2); the caller
            // must pass 2 back as selectedIndex for the field and the Continue state to change.
            DropDown(list, selectedIndex, onProvinceSelected)
            // Continue is only enabled once an entry after the first one is chosen
            ActionButton(
                textResId = R.string.continue_button,
                modifier = Modifier.padding(vertical = 16.dp),
                enabled = (selectedIndex > 0) && (selectedIndex <= list.size),
                onClick = onContinue
            )
            ActionButtonTextSecondary(textResId = R.string.close) { showCloseDialog = true }
        }

        // The dialog is drawn inside the Scaffold content lambda, so it shares its recomposition
        // with the form; dismissing by outside tap or back only clears the flag.
        if(showCloseDialog) {
            BasicAlertDialog(
                onDismissRequest = {
                    showCloseDialog = false
                },
            ) {
                // Go back just hides the dialog; Log out is forwarded unchanged and does not clear
                // showCloseDialog itself.
                CloseApp(
                    onGoBack = { showCloseDialog = false }, onLogOut = onLogOut
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropDown(list: List<String>, selectedIndex: Int, onProvinceSelected: (Int) -> Unit) {
    var isExpanded by remember { mutableStateOf(false) }
    // selectedIndex must be a valid index into list; an empty list or an index of list.size or
    // more throws here during composition.
    val selectedOption = list[selectedIndex]
    Column(
        Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ExposedDropdownMenuBox(
            expanded = isExpanded,
            // Toggles the menu regardless of the requested state
            onExpandedChange = { isExpanded = !isExpanded },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(
                    border = BorderStroke(1.dp, Color.LightGray),
                    shape = RoundedCornerShape(8.dp)
                ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Read-only with a no-op onValueChange, so the text can only change through a new
                // selectedIndex from the caller.
                TextField(
                    value = selectedOption,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .menuAnchor(type = ExposedDropdownMenuAnchorType.PrimaryNotEditable),
                    readOnly = true,
                    textStyle = MaterialTheme.typography.bodyLarge,
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(
                            expanded = isExpanded
                        )
                    }
                )
            }

            // Any outside tap or back press while open routes to onDismissRequest, which forces
            // the menu closed instead of toggling it.
            ExposedDropdownMenu(
                expanded = isExpanded,
                onDismissRequest = {
                    isExpanded = false
                }) {
                // Item positions map one to one onto list indexes. Index 0 is offered like any
                // other, but the screen keeps Continue disabled for it.
                list.forEachIndexed { index, item ->
                    DropdownMenuItem(
                        text = { Text(text = item) },
                        onClick = {
                            isExpanded = false
                            onProvinceSelected.invoke(index)
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                    )
                }
            }
        }
    }
}

/**
 * Body of the close dialog. It has no state of its own; both buttons only forward to the lambdas
 * passed in.
 */
@Composable
private fun CloseApp(onGoBack: () -> Unit, onLogOut: () -> Unit) {
    Surface(
        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
        shape = RoundedCornerShape(16.dp)
    ) {
        // The vertical scroll lets the title, message and buttons stay reachable when the dialog
        // is taller than the available space.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.terms_close_app_title),
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = stringResource(R.string.address_capture_province_close_alert)
            )
            // The primary action keeps the user on the screen; logging out is the secondary text
            // button below it.
            ActionButton(
                textResId = R.string.go_back, modifier = Modifier.padding(top = 16.dp)
            ) { onGoBack() }
            ActionButtonTextSecondary(
                textResId = R.string.terms_close_app_log_out
            ) { onLogOut() }
        }
    }
}
