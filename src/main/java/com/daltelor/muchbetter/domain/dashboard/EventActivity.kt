/*
 * Shows the event screen from EventViewModel state and, when the user registers, asks the view
 * model to send money, then opens EventSuccessActivity with the given message on success. The
 * screen reads view model properties directly, and dismissing the top-up dialog sets
 * showAlertTopUp back to false.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventActivity : Hilt_EventActivity() {
    /**
     * Obtained through viewModels, so the same EventViewModel instance is kept across
     * configuration changes of this activity.
     */
    private val viewModel by viewModels<EventViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            EventScreen(
                event = viewModel.event,
                cashOutByUser = viewModel.buyInAmount,
                currency = viewModel.userCurrencyCode,
                fxError = viewModel.shouldHideConvertedAmount,
                isLoading = viewModel.isBusy,
                showTopUpDialog = viewModel.showAlertTopUp,
                onDismissTopUp = { viewModel.showAlertTopUp = false },
                onRegister = ::sendMoney,
                onFinish = ::finish

            )
        }
    }

    /**
     * The screen's register action calls this with the text for the success screen. The
     * subscription is added to disposables. On success this activity closes and the success screen
     * is started with messageString. Errors are only printed, so the user stays on this screen.
     */
    private fun sendMoney(messageString: String) {
        disposables.add(
            viewModel.sendMoney()
                .subscribe(
                    {
                        finish()
                        EventSuccessActivity.start(this, messageString)
                    },
                    { error -> println("Event SendMoney Error: $error") }
                )
        )
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EventActivity::class.java))
        }
    }
}
