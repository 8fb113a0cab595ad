/*
 * Shows a pending transaction request in a Compose screen and turns its button presses into view
 * model calls and navigation. Approve and reject each ask the view model to act, track an
 * analytics event, clear the matching notification on success and show a dialog whose OK button
 * calls refresh. refresh then closes the activity once the view model reports it is no longer
 * busy. Rx subscriptions are added to disposables, and back presses are ignored while a request is
 * busy.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.domain.idVerify.AddressVerifyIntroActivity
import com.daltelor.muchbetter.domain.idVerify.IdVerifyIntroActivity
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.domain.wallet.GamingBalanceInfoActivity
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class PendingRequestActivity : Hilt_PendingRequestActivity() {

    /**
     * Scoped to this activity by viewModels(), so the Compose screen and these handlers share one
     * instance across configuration changes.
     */
    private val viewModel: PendingTransactionsViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; result codes other than 2 are ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Result code 2 from the gaming balance info screen closes this screen as well
            when (result.resultCode) {
                2 -> finish()
            }
        }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PendingRequestActivity::class.java))
        }
    }

    private fun approveTransaction() {
        disposables.add(
            viewModel.approveTransaction()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ transactionId ->
                    viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.APPROVE_TRANSACTION_SUCCESS))
                    // Notification ids are Ints, so an id string like "123" clears notification
                    // 123, while a non-numeric id gives null and nothing is cleared.
                    transactionId.toIntOrNull()?.let {
                        NotificationHelper.clearNotification(this, it)
                    }
                    // OK leads to refresh, so after a successful action the screen either closes
                    // or stays open according to the view model's busy state.
                    DialogHelper.showDialog(
                        this,
                        R.string.pending_transaction_accept_success,
                        "",
                        onOK = { refresh() },
                    )
                }, { error ->
                    viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.APPROVE_TRANSACTION_FAILED))
                    // Both alert buttons also call refresh, so the state is reloaded even after a
                    // failed approval.
                    DialogHelper.showAlert(
                        this,
                        className = "PendingRequestActivity",
                        eventContext = "approveTransaction",
                        throwable = error,
                        onOK = { refresh() },
                        onSecondary = { refresh() },
                    )
                })
        )
    }

    /**
     * Each emitted value decides the screen's fate: false finishes the activity and true leaves it
     * open; an error shows an alert with no callbacks, so nothing is reloaded.
     */
    internal fun refresh() {
        disposables.add(
            viewModel.refresh()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isBusy ->
                    if (!isBusy) {
                        finish()
                    }
                }, { error ->
                    DialogHelper.showAlert(this, "PendingRequestActivity", "refresh", error)
                })
        )
    }

    private fun rejectTransaction() {
        disposables.add(
            viewModel.rejectTransaction()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ transactionId ->
                    viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.REJECT_TRANSACTION_SUCCESS))
                    // Same parsing rule as for approval: only numeric ids clear a notification.
                    transactionId.toIntOrNull()?.let {
                        NotificationHelper.clearNotification(this, it)
                    }
                    DialogHelper.showDialog(
                        this,
                        R.string.pending_transaction_reject_success,
                        "",
                        onOK = { refresh() },
                    )
                }, { error ->
                    viewModel.analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.REJECT_TRANSACTION_FAILED))
                    // As with approval, either button reloads the state after a failed rejection.
                    DialogHelper.showAlert(
                        this,
                        className = "PendingRequestActivity",
                        eventContext = "rejectTransaction",
                        throwable = error,
                        onOK = { refresh() },
                        onSecondary = { refresh() },
                    )
                })
        )
    }

    private fun onBackClicked() {
        // While isBusy is true the press is dropped, so the user cannot leave during an approve,
        // reject or refresh call.
        if (!viewModel.isBusy.value) onBackPressedDispatcher.onBackPressed()
    }

    private fun onApproveClicked() {
        approveTransaction()
    }

    private fun onRejectClicked() {
        rejectTransaction()
    }

    private fun onVerifyOrTopUpClicked() {
        // Checked in order: the combined ID and address requirement wins over address only, and
        // top-up is offered only when neither is required.
        if (viewModel.requiresIdAndAddressVerification) {
            startActivity(Intent(this, IdVerifyIntroActivity::class.java))
        } else if (viewModel.requiresAddressVerification) {
            startActivity(Intent(this, AddressVerifyIntroActivity::class.java))
        } else {
            TopUpActivity.start(this)
        }
    }

    private fun onGamingBalanceInfoClicked() {
        // Launched through the result launcher rather than startActivity so that its result code 2
        // can also close this screen.
        activityResultLauncher.launch(Intent(this, GamingBalanceInfoActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the Compose content is laid out edge to edge behind the
        // system bars.
        enableEdgeToEdge()
        setContent {
            PendingRequestScreen(
                viewModel,
                ::onBackClicked,
                ::onApproveClicked,
                ::onRejectClicked,
                ::onVerifyOrTopUpClicked,
                ::onGamingBalanceInfoClicked
            )
        }
    }
}
