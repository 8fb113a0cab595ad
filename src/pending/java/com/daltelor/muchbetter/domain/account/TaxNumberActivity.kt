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

@AndroidEntryPoint
class TaxNumberActivity : BaseActivity() {
    private val viewModel: TaxNumberViewModel by viewModels()

    private fun onContinue(taxNumber: String) {
        disposables.add(
            viewModel.saveTaxNumber(taxNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Closes only after the save succeeds; on error the screen stays open and
                        // shows an alert instead.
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
            activity = this,
            title = R.string.are_you_sure,
            message = getString(R.string.tax_number_close_alert),
            buttons = true,
            firstTitle = getString(R.string.terms_close_app_log_out),
            action = { handleLogOutConfirmed() }
        )
    }

    @Composable
    private fun renderContent() {
        // Intercepts system back so it cannot simply leave this screen; the user must either
        // continue or confirm logging out.
        BackHandler {
            showLogOutConfirmation()
        }
        MBTheme3 {
            renderTaxNumberScreen()
        }
    }

    @Composable
    private fun renderTaxNumberScreen() {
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

    private fun handleLogOutConfirmed() {
        viewModel.logOut()
        goToPreSignUp()
    }

    private fun openHelp() {
        openHelpInBrowser()
    }
}
