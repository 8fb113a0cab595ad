/*
 * Shows one card's limits in a Compose screen whose data lives in `CardLimitsJetpackViewModel`.
 * `start` packs the card id and type into the intent. `onCreate` builds the themed screen and
 * passes the type through as the card status. `onStart` fills the card details from the cache and
 * subscribes to the limits request. The screen then recomposes when the view model's state
 * properties change.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class CardLimitsJetpackActivity : Hilt_CardLimitsJetpackActivity() {

    private val viewModel: CardLimitsJetpackViewModel by viewModels()

    @Composable
    private fun themedContent(activity: CardLimitsJetpackActivity, s: String) {
        MBTheme3 {
            screenContent(activity, s)
        }
    }

    /**
     * Builds the screen from the view model's properties and wires the back action to `finish()`.
     */
    @Composable
    private fun screenContent(activity: CardLimitsJetpackActivity, s: String) {

        // `card` is a plain property, not Compose state, so assigning it later does not recompose
        // the screen by itself; the other four values are snapshot state and do.
        val card = activity.viewModel.card
        val cardInformation = activity.viewModel.cardInformation
        val cardLimitsCASH = activity.viewModel.cardLimitsCASH
        val cardLimitsPOS = activity.viewModel.cardLimitsPOS
        val currencyCode = activity.viewModel.currencyCode
        CardLimitsScreen(
            card = card,
            cardInformation = cardInformation,
            cardStatus = s,
            cashLimits = cardLimitsCASH,
            posLimits = cardLimitsPOS,
            currencySymbol = currencyCode,
            navigateUp = { activity.finish() },
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A missing extra becomes an empty string, so the screen always gets a non-null status.
        val cardType = intent.getStringExtra("cardType") ?: ""

        setContent {
            themedContent(this, cardType)
        }
    }

    /**
     * This runs every time the activity becomes visible again, so the cache lookup and the network
     * request repeat on each return. Without a `cardId` extra nothing is loaded.
     */
    override fun onStart() {
        super.onStart()
        intent.getStringExtra("cardId")?.let { cardId ->
            viewModel.updateCardData(cardId)

            // The view model applies the result itself; a failure is shown in an alert.
            disposables.add(viewModel.fetchCardLimits(cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    DialogHelper.showAlert(this, "CardLimitsJetpackActivity", "fetchCardLimits", it)
                }))
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones read in `onCreate` and `onStart`.
         */
        fun start(context: Context, cardId: String, cardType: String) {
            val starter = Intent(context, CardLimitsJetpackActivity::class.java)
            starter.putExtra("cardId", cardId)
            starter.putExtra("cardType", cardType)
            context.startActivity(starter)
        }
    }
}
