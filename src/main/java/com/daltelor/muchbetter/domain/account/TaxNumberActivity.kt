/*
 * Collects a tax number before the user may go on, or lets them log out instead. The activity
 * shows a Compose screen fed with the view model's first name, last name and busy flag. Continue
 * saves the number through the view model's Rx call, then closes the activity on success or shows
 * an alert on error. Back asks for log-out confirmation, and confirming logs out and goes to
 * pre-sign-up. The screen keeps the typed text in local state and checks it against the names with
 * country "IT".
 */
package com.daltelor.muchbetter.domain.account

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.openHelpInBrowser
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.theme.ActionButton
import com.daltelor.muchbetter.theme.ActionButtonTextSecondary
import com.daltelor.muchbetter.theme.MBTopBar
import com.daltelor.muchbetter.util.TaxNumberValidator

@AndroidEntryPoint
class TaxNumberActivity : Hilt_TaxNumberActivity() {
    /**
     * The view model is created lazily by the viewModels() delegate and is kept for the activity's
     * lifetime, across configuration changes.
     */
    private val viewModel: TaxNumberViewModel by viewModels()

    private fun onContinue(taxNumber: String) {
        // The subscription is added to disposables. Results are moved to the main thread because
        // both finish() and the alert touch the UI.
        disposables.add(
            viewModel.saveTaxNumber(taxNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        finish()
                    },
                    {
                        DialogHelper.showAlert(
                            this, javaClass.simpleName, "onContinue", it
                        )
                    }
                )
        )
    }

    private fun confirmLogOut() {
        DialogHelper.showDialog(
            context = this,
            titleId = R.string.are_you_sure,
            message = getString(R.string.tax_number_close_alert),
            showCancelButton = true,
            primaryButtonTitle = getString(R.string.terms_close_app_log_out),
            onOK = { handleLogOutConfirmed() }
        )
    }

    @Composable
    private fun renderContent() {
        // This handler takes over the system back action, so back never simply closes the screen.
        // It always opens the log-out confirmation.
        BackHandler {
            showLogOutConfirmation()
        }
        MBTheme3 {
            renderTaxNumberScreen()
        }
    }

    @Composable
    private fun renderTaxNumberScreen() {
        // The arguments are positional and must follow TaxNumberScreen's order: first name, last
        // name, busy flag, continue callback, help callback.
        TaxNumberScreen(
            viewModel.firstName,
            viewModel.lastName,
            viewModel.isBusy,
            { this.onContinue(it) },
            { this.openHelp() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            renderContent()
        }
    }

    private fun showLogOutConfirmation() {
        confirmLogOut()
    }

    /**
     * This runs only from the dialog's OK button. Cancelling the dialog leaves the user on this
     * screen.
     */
    private fun handleLogOutConfirmed() {
        viewModel.logOut()
        goToPreSignUp()
    }

    private fun openHelp() {
        openHelpInBrowser()
    }
}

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
    // This caps both the accepted input length and the length at which an error may be shown.
    val maxTaxNumberLength = 16
    val taxNumber = remember { mutableStateOf("") }
    // Only a complete tax number is reported as invalid
    val isValidTaxNumber = remember(taxNumber.value) {
        // For example, with 10 characters typed the length is not 16, so the flag stays true and
        // no error shows. At exactly 16 characters the validator alone decides. The value is
        // recomputed only when the text changes.
        taxNumber.value.length != maxTaxNumberLength ||
                TaxNumberValidator.isValid(taxNumber.value, "IT", firstName, lastName)
    }
    val invalidTaxNumberText: @Composable () -> Unit = {
        if (!isValidTaxNumber) {
            Text(stringResource(R.string.tax_number_invalid))
        }
    }
    Scaffold(topBar = { MBTopBar(R.string.tax_number_title) }) {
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
                // An edit that would make the text longer than 16 is dropped whole. Pasting 17
                // characters leaves the previous text unchanged rather than cutting it to 16.
                OutlinedTextField(
                    value = taxNumber.value,
                    onValueChange = {
                        if (it.length <= maxTaxNumberLength) taxNumber.value = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isBusy,
                    placeholder = { Text(stringResource(R.string.tax_number_label)) },
                    supportingText = invalidTaxNumberText,
                    isError = !isValidTaxNumber,
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                    singleLine = true
                )
            }
            // The button uses the validator directly, unlike the error flag, which allows partial
            // input. A 10-character entry therefore shows no error but still cannot continue.
            ActionButton(
                textResId = R.string.continue_button,
                modifier = Modifier.padding(top = 32.dp),
                enabled = !isBusy &&
                        TaxNumberValidator.isValid(taxNumber.value, "IT", firstName, lastName)
            ) {
                // The raw field text is passed on. Capitalization in the keyboard options only
                // asks the keyboard for capitals and does not change the entered text.
                onContinueClick(taxNumber.value)
            }
            ActionButtonTextSecondary(textResId = R.string.get_help, onClick = onHelpClick)
        }
    }
}

@Preview
@Composable
private fun PreviewTaxNumberScreen() {
    MBTheme3(false) {
        // The preview uses sample names, an idle state and no-op callbacks.
        TaxNumberScreen("Jane", "Doe", false, {}, {})
    }
}
