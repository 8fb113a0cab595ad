/*
 * Hosts the payment approval screen and connects the screen's confirm, decline and done callbacks
 * to Rx calls on the view model. Each call delivers its result on the main thread and keeps its
 * Disposable in disposables. Confirm and decline only change view-model state. Done reloads cached
 * data and then closes the activity.
 */
package com.daltelor.muchbetter.domain.wallet.paymentApproval

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class PaymentApprovalActivity: Hilt_PaymentApprovalActivity() {

    /**
     * Obtained through viewModels(), so the same view model and its loaded approval request
     * survive configuration changes.
     */
    private val viewModel: PaymentApprovalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            PaymentApprovalScreen(
                model = viewModel,
                onConfirm = ::confirmPayment,
                onDecline = ::declinePayment,
                onDone = ::refresh

            )
        }
    }

    private fun confirmPayment() {
        disposables.add(viewModel.confirmPayment()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { error ->
                // Errors are ignored here
            })
        )
    }

    private fun declinePayment() {
        disposables.add(viewModel.declinePayment()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { error ->
                // Errors are ignored here
            })
        )
    }

    /**
     * Finishes the activity whether the refresh succeeds or fails, so the screen closes once the
     * reload ends.
     */
    private fun refresh() {
        disposables.add(viewModel.refresh()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                finish()
            }, { e ->
                finish()
            })
        )
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
