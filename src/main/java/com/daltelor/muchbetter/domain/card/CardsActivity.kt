/*
 * Shows the cards screen and keeps its selected tab in step with the intent that opened it. On
 * creation it starts a view-model card refresh, showing an alert dialog if that fails, and renders
 * CardsScreen from the view model's collected UI state plus several view-model properties. Each
 * start asks the view model to refresh card state, then applies any numeric tab extra on the
 * current intent. onNewIntent swaps in the incoming intent so that onStart sees the latest tab.
 * The two companion starters both pass the tab as a string extra, and only one adds clear-top and
 * single-top flags.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltelor.muchbetter.util.DialogHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class CardsActivity : Hilt_CardsActivity() {
    private val viewModel: CardsViewModel by viewModels()

    private fun refreshCardData() {
        // The subscription is kept in disposables, and a success is ignored so that only a failure
        // reaches the user.
        disposables.add(
            viewModel.refreshCardData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { throwable ->
                        DialogHelper.showAlert(this, "CardsActivity", "refreshCardData", throwable)
                    },
                ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        refreshCardData()

        setContent {
            composeCardsScreen(this)
        }
    }

    @Composable
    private fun CardsActivity.composeCardsScreen(activity: CardsActivity) {
        // The fifth argument is true only when the country is Canada, no tax residency is on
        // record and the tax residency flow has not been entered.
        CardsScreen(
            activity.viewModel.uiState.collectAsStateWithLifecycle().value,
            activity.viewModel.corporateCustomer,
            activity.viewModel.holdMoneyInRejectMoneyOut,
            activity.viewModel.userShortName,
            activity.viewModel.isCountryCanada && activity.viewModel.taxResidencyList.taxResidency.isEmpty() && !activity.viewModel.hasEnteredOnTaxResidencyFlow,
            activity.viewModel.cardImage,
            activity.viewModel::changeTab,
            activity::finish,
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaced so onStart reads the tab of the intent that brought this instance back.
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // A missing tab extra or non-integer text such as "abc" leaves the tab as it was, while
        // "2" switches to tab 2.
        viewModel.refreshCardState()

        intent.getStringExtra(PARAM_NEW_TAB)?.toIntOrNull()?.let { gotoTab ->
            viewModel.changeTab(gotoTab)
        }
    }

    companion object {
        private const val PARAM_NEW_TAB = "new_tab"

        fun startWithClearTopAndTab(
            context: Context,
            newTab: String,
        ) {
            val intent = Intent(context, CardsActivity::class.java)
            // CLEAR_TOP closes activities above an existing CardsActivity and SINGLE_TOP reuses
            // that instance, so the new tab arrives through onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra(PARAM_NEW_TAB, newTab)
            context.startActivity(intent)
        }

        fun startWithTab(
            context: Context,
            newTab: String,
        ) {
            val intent = Intent(context, CardsActivity::class.java)
            intent.putExtra(PARAM_NEW_TAB, newTab)
            context.startActivity(intent)
        }
    }
}
