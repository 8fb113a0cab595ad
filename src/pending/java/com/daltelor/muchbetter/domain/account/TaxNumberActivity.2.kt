package com.daltelor.muchbetter.domain.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.theme.MBTopBar
import com.daltelor.muchbetter.util.TaxNumberValidator

/**
 * Screen for collecting the user's Italian tax code (16 characters).
 */
@Composable
fun TaxNumberScreen(
    firstName: String,
    lastName: String,
    isBusy: Boolean,
    onContinueClick: (String) -> Unit,
    onHelpClick: () -> Unit
) {
    // Input longer than this is rejected in onValueChange, so the field never exceeds 16
    // characters, and a length of exactly 16 means the entry is complete.
    val maxTaxNumberLength = 16
    val taxNumber = remember { mutableStateOf("") }
    // Only a complete tax number is reported as invalid
    val isValidTaxNumber = remember(taxNumber.value) {
        // Partial input counts as valid so no error shows while typing: 15 characters pass, while
        // 16 characters that fail the check against the names show the error.
        taxNumber.value.length != maxTaxNumberLength ||
                TaxNumberValidator.isValid(taxNumber.value, "IT", firstName, lastName)
    }
    // The supporting text stays empty unless the complete entry failed validation.
    val invalidTaxNumberText: @Composable () -> Unit = {
        if (!isValidTaxNumber) {
            Text(stringResource(R.string.tax_number_invalid))
        }
    }
    Scaffold(topBar = { MBTopBar(R.string.tax_number_toolbar_title) }) {
        Column(
            modifier = Modifier
                .padding(it)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.tax_number_intro))
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(R.string.tax_number_label))
                // Editing is disabled while a save is in progress.
                OutlinedTextField(
                    value = taxNumber.value,
                    onValueChange = {
                        if (it.length <= maxTaxNumberLength) taxNumber.value = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isBusy,
                    placeholder = { Text(stringResource(R.string.tax_number_hint)) },
                    supportingText = invalidTaxNumberText,
                    isError = !isValidTaxNumber,
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                    singleLine = true
                )
            }
            // This runs the full check rather than isValidTaxNumber, which is also true for
            // partial input, so Continue stays disabled until all 16 characters validate and no
            // save is running.
            ActionButton(
                stringResource = R.string.continue_button,
                modifier = Modifier.padding(top = 32.dp),
                enabled = !isBusy &&
                        TaxNumberValidator.isValid(taxNumber.value, "IT", firstName, lastName)
            ) {
                onContinueClick(taxNumber.value)
            }
            ActionButtonTextSecondary(stringResource = R.string.get_help, onClick = onHelpClick)
        }
    }
}

@Preview
@Composable
private fun PreviewTaxNumberScreen() {
    MBTheme3(false) {
        TaxNumberScreen("Jane", "Doe", false, {}, {})
    }
}
