/*
 * Shows the virtual card ordering screen in Compose and places the order. onCreate reads a launch
 * flag and renders the screen from the view model's UI state, wiring the card selection, order and
 * dismissal callbacks. Placing an order disables the button, clears card digits in the view model,
 * and observes the order call on the main thread. Success opens a success screen and closes this
 * one; failure shows an alert and re-enables the button.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * A screen that allows customer to order a new VirtualCard.
 */
@AndroidEntryPoint
class OrderVirtualCardActivity : Hilt_OrderVirtualCardActivity() {
    private val viewModel: OrderVirtualCardViewModel by viewModels()

    /**
     * Compose-observable flag, so changing it recomposes the screen and blocks repeat taps on the
     * order button while a request is running.
     */
    private var isOrderButtonClickable by mutableStateOf(true)

    @Composable
    private fun ActivityRootContent(isStartedFromFragment: Boolean) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Resolved here because stringResource only works inside a composable; the text is later
        // passed to the success screen.
        val title = stringResource(R.string.card_ready_to_use)
        MBTheme3 {
            OrderVirtualCardScreen(
                uiState,
                viewModel.isCountryCanada(),
                isOrderButtonClickable,
                viewModel::onSelectCard,
                { placeCardOrder(title) },
                { navigateAfterOrderDismissed(isStartedFromFragment) }
            )
        }
    }

    private fun placeCardOrder(title: String) {
        // Cleared before the request starts so a second tap cannot send a duplicate order.
        isOrderButtonClickable = false

        viewModel.removeCardDigits()

        // Results are observed on the main thread because both handlers change UI state and start
        // or show UI.
        disposables.add(viewModel.orderCard()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onCardOrderSucceeded(title) },
                { e ->
                    DialogHelper.showAlert(this, TAG, "orderVirtualCard", e)
                    System.out.print(e.message)
                    // Re-enabled only on failure so the user can retry the order.
                    isOrderButtonClickable = true
                }))
    }

    private fun onCardOrderSucceeded(title: String) {
        CardSuccessActivity.start(
            this,
            title,
            true,
            false,
            false,
            false,
            null,
            true
        )

        finish()

        isOrderButtonClickable = true
    }

    private fun navigateAfterOrderDismissed(isStartedFromFragment: Boolean) {
        // show bring back to CardActivity
        if (isStartedFromFragment) {
            // Reopens the cards screen on its order tab, passing the tab index as a string.
            CardsActivity.startWithClearTopAndTab(this, CardTabs.ORDER.index.toString())
        } else {
            // show go back to the CardsActivity
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Defaults to false, so a plain launch just finishes on dismissal; the companion starter
        // sets it to true.
        val isStartedFromFragment = intent.getBooleanExtra(EXTRA_BRING_BACK_TO_CARDS_ACTIVITY, false)
        setContent {
            ActivityRootContent(isStartedFromFragment)
        }
    }

    companion object {
        private const val TAG = "OrderVirtualCardActivity"

        private val EXTRA_BRING_BACK_TO_CARDS_ACTIVITY = "bringBackToCardsActivity"

        /**
         * Sets the flag so that dismissing the order screen returns to the cards screen rather
         * than simply closing.
         */
        fun startButBringBackToCardsActivity(context: Context) {
            val intent = Intent(context, OrderVirtualCardActivity::class.java)
            intent.putExtra(EXTRA_BRING_BACK_TO_CARDS_ACTIVITY, true)
            context.startActivity(intent)
        }
    }
}
