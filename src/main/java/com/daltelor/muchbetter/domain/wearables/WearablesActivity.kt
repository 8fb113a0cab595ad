/*
 * Shows the wearables screen, sends its clicks to verification, NFC, top-up and purchase flows,
 * and keeps card data fresh. Companion starters build the launch intents: some clear the back
 * stack above an existing instance, and some pass a tab index as a string extra. onCreate creates
 * the NFC helper and composes the screen from the view model's state. onResume and onStart refresh
 * data, and onStart applies the tab extra, which onNewIntent swaps in when an existing instance is
 * reused. Activation and purchase screens open only from the no-action callbacks of the
 * verification checks.
 */
package com.daltelor.muchbetter.domain.wearables

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.card.requiresVerification
import com.daltelor.muchbetter.domain.card.requiresVerificationLessCriteria
import com.daltelor.muchbetter.domain.more.TaxResidencyActivity
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.util.DialogHelper

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Activity class for handling interactions associated with viewing the purchasable wearable options.
 */
@AndroidEntryPoint
class WearablesActivity : Hilt_WearablesActivity() {

    private val viewModel: WearablesViewModel by viewModels()

    private lateinit var nfcManager: NfcManager

    companion object {
        /**
         * Holds the tab index as a string, which onStart parses with toIntOrNull.
         */
        private const val PARAM_NEW_TAB = "new_tab"

        fun startWithClearTop(context: Context) {
            Intent(context, WearablesActivity::class.java).apply {
                // With both flags, an existing instance in the task has the activities above it
                // finished and gets onNewIntent instead of being recreated.
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.also {
                context.startActivity(it)
            }
        }

        fun startWithClearTopAndTab(context: Context, newTab: String) {
            Intent(context, WearablesActivity::class.java).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                this.putExtra(PARAM_NEW_TAB, newTab)
            }.also {
                context.startActivity(it)
            }
        }

        fun startWithManage(context: Context, wearableIdentity: String) {
            Intent(context, WearablesActivity::class.java).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.also {
                context.startActivity(it)
                // Started after this activity, so the single-wearable screen for the given
                // identity sits on top of the list.
                WearableActivity.start(context, wearableIdentity)
            }
        }

        fun startWithTab(context: Context, newTab: String) {
            // No flags are set, so this launch can stack a second instance on top of an existing
            // one.
            Intent(context, WearablesActivity::class.java).apply {
                this.putExtra(PARAM_NEW_TAB, newTab)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Must be set before any click handler runs, because reading the lateinit field earlier
        // throws.
        nfcManager = NfcManagerImpl(this)

        refreshCardData()

        setContent {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val corporateCustomer = viewModel.corporateCustomer
            val holdMoneyInRejectMoneyOut = viewModel.holdMoneyInRejectMoneyOut
            // Recomputed on every recomposition from the latest order options.
            val orderOptionsWithMockedItem =
                getOrderOptionsWithMockedItem(uiState.value.orderFobOptions)

            WearablesScreen(
                uiState = uiState.value,
                corporateCustomer = corporateCustomer,
                holdMoneyInRejectMoneyOut = holdMoneyInRejectMoneyOut,
                mockedOrderWearableOptions = orderOptionsWithMockedItem,
                onTabClicked = {
                    viewModel.changeTab(it)
                },
                onActivateWearableClick = {
                    requiresVerification(this, uiState.value.verificationState, noActionRequired = {
                        if (nfcManager.isNFCEnabled) {
                            // If NFC is on, the tap-to-activate flow opens; if it is supported but
                            // off, the no-NFC screen opens; a device without NFC falls back to
                            // ActivateWearableActivity.
                            WearableNFCActivateActivity.start(this)
                        } else {
                            if (nfcManager.isNFCSupported) {
                                WearableNoNFCActivity.start(this)
                            } else {
                                ActivateWearableActivity.start(this)
                            }
                        }
                    })
                },
                onOrderWearableClick = {
                    if (!it.sufficientFunds) {
                        // Insufficient funds send the user to top up before any verification check
                        // runs.
                        TopUpActivity.start(this)
                    } else {
                        // Whitelisted or high-risk countries take the full verification path, and
                        // every other country uses the lighter order criteria.
                        val shouldBypassFOBFlow =
                            viewModel.checkIfCountryIsWhitelisted() || viewModel.highRiskCountry
                        if (shouldBypassFOBFlow) {
                            requiresVerification(this, uiState.value.verificationState, noActionRequired = {
                                if (viewModel.isCountryCanada && viewModel.taxResidencyList.taxResidency.isEmpty()) {
                                    // A Canadian customer with an empty tax residency list enters
                                    // it first, and the wearable and price ids are passed on as
                                    // strings.
                                    TaxResidencyActivity.start(
                                        this,
                                        "WEARABLE",
                                        it.id.toString(),
                                        it.priceId.toString()
                                    )
                                } else {
                                    WearableBuyActivity.start(
                                        this, it.id, it.priceId, it.isPromotional, false
                                    )
                                }
                            })
                        } else {
                            requiresVerificationLessCriteria(
                                this, viewModel.orderWearableLessCriteria, noActionRequired = {
                                    WearableBuyActivity.start(
                                        this, it.id, it.priceId, it.isPromotional, false
                                    )
                                }
                            )
                        }
                    }
                },
                onBackClicked = {
                    finish()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs each time the activity resumes, including the first launch right after the call in
        // onCreate.
        refreshCardData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaced so onStart reads the tab of the intent that brought this instance back.
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()

        viewModel.refreshCardState()

        // For example, an extra of "2" calls changeTab(2), while "abc" or a missing extra leaves
        // the tab unchanged. The extra stays on the intent, so every onStart applies it again.
        intent.getStringExtra(PARAM_NEW_TAB)?.toIntOrNull()?.let {
            viewModel.changeTab(it)
        }
    }

    private fun getOrderOptionsWithMockedItem(orderOptions: List<CardDesignUi>): List<CardDesignUi> {
        viewModel.promotionalCardDesignUi
            ?.apply {
                // Appends the promotional ring design, priced as free, while the promotion is shown
                if (viewModel.shouldShowRingPromotion()) {
                    // Writes into the view model's design object, so the free price remains on it
                    // for later calls.
                    this.price = getString(R.string.card_price_free)
                    return orderOptions.plus(this)
                }
            } ?: return orderOptions
        // Reached when a promotional design exists but the promotion is hidden, and returns the
        // list unchanged.
        return orderOptions
    }

    @SuppressLint("CheckResult")
    private fun refreshCardData() {
        // Only errors are handled, by showing an alert, and the success value is discarded. The
        // subscription goes into disposables so it is disposed along with them.
        disposables.add(viewModel.refreshCardData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ /* no-op */ }) { throwable ->
                DialogHelper.showAlert(this, "WearablesActivity", "refreshCardData", throwable)
            }
        )
    }
}
