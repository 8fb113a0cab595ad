/*
 * Shows the user's personal details from PersonalDetailsViewModel as read-only outlined fields in
 * a scrolling column, under a bordered info box. Tapping an editable field starts
 * UserProfileActivity with the ProfileFragmentType for that field. Email and address pass canEdit
 * = true, the name and birth date fields follow model.canEdit, and phone and tax number are never
 * editable. Some fields appear only when the model's visibility flags are set, and tax residency
 * entries come last. Every field goes through TextBox, which calls its click handler only when
 * canEdit is true and a handler was supplied.
 */
package com.daltelor.muchbetter.domain.profile

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.Address
import com.daltelor.muchbetter.api.wallet.model.TaxResidencyCountry
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.TopBar
import com.daltelor.muchbetter.util.linkify

/**
 * Personal details overview; editable fields open the matching profile editor.
 */
@Composable
fun PersonalDetailsScreen(
    model: PersonalDetailsViewModel,
    onBack: () -> Unit,
) {
    // Read once during composition and captured by the click lambdas below, which need a Context
    // to start UserProfileActivity.
    val ctx = LocalContext.current

    Scaffold(
        topBar = { TopBar(R.string.personal_details_title, onBackClick = onBack) },
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // Padding comes before verticalScroll, so the 16dp inset stays outside the scrolling
            // area; spacedBy puts 8dp between consecutive fields.
            Column(
                modifier =
                    Modifier
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The bottom padding adds to the column's 8dp spacing, so the info box sits a
                // little further from the first field.
                Box(
                    modifier =
                        Modifier
                            .padding(bottom = 8.dp)
                            .fillMaxWidth()
                            .border(
                                1.dp,
                                SolidColor(MaterialTheme.colorScheme.outline),
                                RoundedCornerShape(4.dp),
                            ),
                ) {
                    // The contact address is inserted as the format argument of the string
                    // resource, and the formatted text is then passed through linkify before
                    // display.
                    Text(
                        text =
                            stringResource(
                                R.string.personal_details_info_email,
                                "support@company.example",
                            ).linkify(),
                        modifier = Modifier.padding(16.dp),
                    )
                }

                // canEdit is hardcoded to true here rather than taken from model.canEdit, so email
                // stays tappable even when the name and birth date fields are locked.
                TextBox(
                    text = model.email,
                    label = stringResource(R.string.personal_details_email),
                    canEdit = true,
                    onClick = { UserProfileActivity.startWithFragment(ctx, ProfileFragmentType.EMAIL) },
                )
                // Like email, the address field is editable no matter what model.canEdit says.
                TextBox(
                    text = model.displayAddress,
                    label = stringResource(R.string.address_title),
                    canEdit = true,
                    onClick = { UserProfileActivity.startWithFragment(ctx, ProfileFragmentType.ADDRESS) },
                )
                // All name fields open the same FULL_NAME editor, so a tap on any of them leads to
                // one screen.
                TextBox(
                    text = model.firstName,
                    label = stringResource(R.string.personal_details_first_name),
                    canEdit = model.canEdit,
                    onClick = { UserProfileActivity.startWithFragment(ctx, ProfileFragmentType.FULL_NAME) },
                )
                // Rendered only when the model's flag is set; otherwise the column moves straight
                // on to the patronymic check.
                if (model.secondLastNameFieldVisible) {
                    TextBox(
                        text = model.secondLastName,
                        label = stringResource(R.string.personal_details_second_name),
                        canEdit = model.canEdit,
                        onClick = { UserProfileActivity.startWithFragment(ctx, ProfileFragmentType.FULL_NAME) },
                    )
                }
                // Same pattern as the second last name: hidden entirely unless the model's flag is
                // set.
                if (model.patronymicNameFieldVisible) {
                    TextBox(
                        text = model.patronymicName,
                        label = stringResource(R.string.personal_details_patronymic),
                        canEdit = model.canEdit,
                        onClick = { UserProfileActivity.startWithFragment(ctx, ProfileFragmentType.FULL_NAME) },
                    )
                }
                TextBox(
                    text = model.lastName,
                    label = stringResource(R.string.personal_details_last_name),
                    canEdit = model.canEdit,
                    onClick = { UserProfileActivity.startWithFragment(ctx, ProfileFragmentType.FULL_NAME) },
                )
                // No onClick is passed, so TextBox's isEnabled is false and the phone number
                // always shows as a disabled field.
                TextBox(
                    text = model.phoneNumber,
                    label = stringResource(R.string.personal_details_mobile),
                    canEdit = false,
                )
                // Shows the model's preformatted date string, not the raw profile value.
                TextBox(
                    text = model.dateOfBirthFormatted,
                    label = stringResource(R.string.personal_details_dob),
                    canEdit = model.canEdit,
                    onClick = { UserProfileActivity.startWithFragment(ctx, ProfileFragmentType.DOB) },
                )
                // Read-only even when shown, and it has no click handler.
                if (model.taxNumberFieldVisible) {
                    TextBox(
                        text = model.taxNumber,
                        label = stringResource(R.string.personal_details_tax_number),
                        canEdit = false,
                    )
                }
                // Tax residency entries appear after all the single-value fields, inside the same
                // scrolling column.
                TaxResidencyListScreen(
                    items = model.taxResidencyList,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPersonalDetailsScreen() {
    // The preview builds a Cache directly and fills in only a few profile fields.
    val cache = com.daltelor.muchbetter.persistence.Cache()
    val userProfile = UserProfile(
        firstName = "John",
        lastName = "Smith",
        dateOfBirth = "1983-01-25",
        address = Address(
            line1 = "105 SomeStreet SomeTown",
            country = "BR",
        ),
        emailPrimary = "test@testing.com",
        phonePrimary = "07000 000000",
    )
    // The profile is stored in the cache before the model is built and updateFromCache is called,
    // so the preview renders with this data.
    cache.userProfile = userProfile
    val model = PersonalDetailsViewModel(cache)
    model.updateFromCache()

    MBTheme3 {
        PersonalDetailsScreen(
            model = model,
            onBack = { },
        )
    }
}

/**
 * Renders each tax residency entry as a country field, an optional tax number field and spacers,
 * all read-only.
 */
@Composable
private fun TaxResidencyListScreen(items: List<TaxResidencyCountry>) {
    Column {
        for (item in items) {
            // Do not show Canada tax residency if TIN not available
            if (item.country == "Canada" && item.taxNumber.isNullOrEmpty()) {
                // Skips the whole entry, including its trailing spacer. For example, country
                // "Canada" with taxNumber "" shows nothing, while taxNumber "123" shows the
                // country, a spacer, the number and a spacer.
                continue
            }
            // A null country is shown as the literal text "DEFAULT".
            TextBox(
                text = item.country ?: "DEFAULT",
                label = stringResource(R.string.tax_residency_tax_residency),
                canEdit = false, // Tax residency countries are read-only
            )

            // Only show tax number field if TIN exists
            if (!item.taxNumber.isNullOrEmpty()) {
                Spacer(Modifier.height(6.dp))
                // This is an exact, case-sensitive string match: only "United States" gets the
                // reference-number label, and every other country gets the plain tax-number label.
                val taxLabelResId = if (item.country == "United States")
                    R.string.tax_residency_tax_ref_number else R.string.tax_residency_tax_number
                TextBox(
                    text = item.taxNumber,
                    label = stringResource(taxLabelResId),
                    canEdit = false, // Tax numbers are read-only
                )
            }
            // A 6dp gap is added after each shown entry, on top of the 6dp before the tax number
            // when there is one.
            Spacer(Modifier.height(6.dp))
        }
    }
}

/**
 * Draws a read-only OutlinedTextField and runs onClick on a completed tap, instead of relying on
 * text input.
 */
@Composable
private fun TextBox(
    text: String,
    label: String,
    modifier: Modifier = Modifier,
    canEdit: Boolean,
    onClick: (() -> Unit)? = null,
) {
    val shape = RoundedCornerShape(4.dp)
    // A field is drawn enabled only when it is both marked editable and has a handler. For
    // example, canEdit = true with onClick = null stays disabled.
    val isEnabled = canEdit && onClick != null

    // Read-only field; taps are detected through the interaction source
    OutlinedTextField(
        value = text,
        onValueChange = { },
        modifier =
            modifier
                .fillMaxWidth(),
        enabled = isEnabled,
        readOnly = true,
        label = { Text(label) },
        shape = shape,
        interactionSource =
            remember {
                // Remembered so recompositions reuse the same source; that keeps the
                // LaunchedEffect key stable and the collector running without restarts.
                MutableInteractionSource()
            }.also { interactionSource ->
                LaunchedEffect(interactionSource) {
                    // This collection suspends for as long as the field stays in composition and
                    // is cancelled when it leaves.
                    interactionSource.interactions.collect {
                        // Acting only on Release fires one click per finished tap; a Press alone
                        // or a cancelled press does nothing.
                        if (it is PressInteraction.Release) {
                            // Checked again at tap time, so a field without a handler, or one
                            // marked not editable, ignores taps even though interactions are still
                            // collected.
                            if (onClick != null && canEdit) {
                                onClick()
                            }
                        }
                    }
                }
            },
    )
}
