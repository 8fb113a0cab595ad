/*
 * Shows an existing virtual IBAN with its holder name and lets the user copy it or terminate it.
 * start puts the unavailable-popup flag into the intent, and onCreate reads it back, defaulting to
 * false, and hands it to the Compose screen. Terminating first goes through a confirmation dialog,
 * then the view model's termination request. Only a successful request finishes this screen and
 * opens the terminate screen.
 */
package com.daltelor.muchbetter.domain.iban

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class IbanDisplayActivity : Hilt_IbanDisplayActivity() {
    companion object {
        /**
         * The same key is used to write the extra in start and to read it in onCreate.
         */
        private const val SHOW_UNAVAILABLE_POP_UP = "show_unavailable_pop_up"

        fun start(context: Context, showUnavailablePopUp: Boolean) {
            val bundle = Bundle().apply {
                putBoolean(SHOW_UNAVAILABLE_POP_UP, showUnavailablePopUp)
            }
            val intent = Intent(context, IbanDisplayActivity::class.java)
                .apply {
                    this.putExtras(bundle)
                }
            context.startActivity(intent)
        }
    }

    private val viewModel: IbanDisplayViewModel by viewModels()

    fun copyToClipboard(text: String) {
        // The service is cast to a nullable type, so if it is absent the clipboard is left
        // untouched. The clip is given an empty label.
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        clipboardManager?.setPrimaryClip(ClipData.newPlainText("", text))
    }

    @Composable
    private fun composeDisplayRoot(showUnavailablePopUp: Boolean) {
        MBTheme3 {
            composeDisplayScreen(showUnavailablePopUp)
        }
    }

    @Composable
    private fun composeDisplayScreen(showUnavailablePopUp: Boolean) {
        IbanDisplayScreen(
            accountHolder = viewModel.fullName,
            ibanData = viewModel.virtualIban,
            showUnavailableAlert = showUnavailablePopUp,
            onBack = { finish() },
            copyToClipboard = { copyToClipboard(it) },
            onTerminate = { showDeleteConfirmation() }
        )
    }

    /**
     * Confirming through the continue button runs terminateIbanAction, and dismissing the dialog
     * sends no request.
     */
    private fun showDeleteConfirmation() {
        DialogHelper.showDialog(
            this,
            R.string.are_you_sure,
            getString(R.string.virtual_iban_delete),
            true,
            getString(R.string.continue_button),
            null,
            { terminateIbanAction() }
        )
    }

    private fun terminateIbanAction() {
        // The error handler is empty, so a failed termination leaves this screen open and shows
        // nothing.
        disposables.add(
            viewModel
                .terminateVirtualIban()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { finishAndOpenTerminate() },
                    {}
                )
        )
    }

    private fun finishAndOpenTerminate() {
        // Finishing before starting the terminate screen removes this screen from the back stack,
        // so Back from the terminate screen does not return to a terminated IBAN.
        finish()
        startActivity(Intent(this, IbanTerminateActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A launch without the extra, for example one not made through start, gets false and no
        // popup.
        val showUnavailablePopUp =
            intent.getBooleanExtra(SHOW_UNAVAILABLE_POP_UP, false)
        setContent { composeDisplayRoot(showUnavailablePopUp) }
    }

    override fun onStart() {
        super.onStart()
    }
}
