package com.daltelor.muchbetter.domain.wearables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class WearablesLimitsActivity : Hilt_WearablesLimitsActivity() {

    companion object {
        private const val PARAM_WEARABLE_ID = "wearable_id"

        fun start(context: Context, wearableId: String) {
            val intent = Intent(context, WearablesLimitsActivity::class.java)
            intent.putExtra(PARAM_WEARABLE_ID, wearableId)
            context.startActivity(intent)
        }
    }

    private val viewModel: WearablesLimitsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A missing extra falls back to an empty id for the screen, while onStart then skips
        // loading.
        val wearableId = intent.getStringExtra(PARAM_WEARABLE_ID) ?: ""

        setContent {
            // These are read during composition, so each recomposition takes the view model's
            // current values.
            val cardInformation = viewModel.getCardInformation()
            val card = viewModel.getCard()
            val isCardFrozened = card?.isFrozen ?: false
            val isCountryBlocked = viewModel.checkIfCountryIsLimitBlocked()
            val hasCustomValues = viewModel.getHasCustomValues()
            val limits = viewModel.getCardLimitsPOS() ?: emptyList()
            val currencyCode = viewModel.getCurrencyCode()

            WearablesLimitsScreen(
                wearableId = wearableId,
                cardInformation = cardInformation,
                isCardFrozened = isCardFrozened,
                isCountryBlocked = isCountryBlocked,
                hasCustomValues = hasCustomValues,
                limits = limits,
                currencyCode = currencyCode,
                onResetLimits = { onResetLimits() },
                onBack = { finish() },
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so limits are refetched each time the screen returns to the
        // foreground. It is skipped when the extra is absent, and fetch errors are ignored.
        intent.getStringExtra(PARAM_WEARABLE_ID)?.let { wearableId ->
            viewModel.updateCardData(wearableId)
            disposables.add(viewModel.fetchCardLimits(wearableId).subscribe({ }, { }))
        }
    }

    //! Reset all limits to default values
    internal fun onResetLimits() {
        ViewUtils.hideKeyboard(activity = this)
        val wearableId = intent.getStringExtra(PARAM_WEARABLE_ID) ?: ""
        // The result is observed on the main thread because both callbacks touch the activity: the
        // intent, finish() and the alert dialog.
        disposables.add(
            viewModel.resetCustomLimits(wearableId).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // ! Refresh card information and limits
                    intent.getStringExtra(PARAM_WEARABLE_ID)?.let { wearableId ->
                        viewModel.updateCardData(wearableId)
                        // After a successful reset, card data and limits are reloaded. If the
                        // extra is missing, the activity closes instead.
                        disposables.add(
                            viewModel.fetchCardLimits(wearableId).subscribe(
                                { },
                                { },
                            ),
                        )
                    } ?: finish()
                }) {
                    DialogHelper.showAlert(
                        this, "WearablesLimitsActivity", "onChangeName", it,
                    )
                },
        )
    }
}
