package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class CardActivationActivity : Hilt_CardActivationActivity() {

    private val viewModel: CardActivationViewModel by viewModels()

    // The entered activation code must match the card identity before activation is sent
    private fun onActivateSubmit(cardIdentity: String) {
        if (viewModel.activationCode == cardIdentity) {
            disposables.add(
                viewModel.activate()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { openSuccessScreen(cardIdentity) },
                        { ex ->
                            DialogHelper.showAlert(
                                this,
                                "CardActivationActivity",
                                "card",
                                ex
                            )
                        }
                    )

            )

        } else {
            // On a mismatch only the alert is shown and no activation request is sent.
            DialogHelper.showAlert(
                this,
                "CardActivationActivity",
                "card",
                errorMsg = getString(R.string.card_error_activating_wrong_number)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Missing extras fall back to empty strings, and the text colour falls back to white
        // "#FFFFFF", so the screen always gets non-null values.
        val cardImageUrl = intent.getStringExtra(CARD_IMAGE_URL) ?: ""
        val cardTextColor = intent.getStringExtra(CARD_TEXT_COLOR) ?: "#FFFFFF"
        val maskedPAN = intent.getStringExtra(MASKED_PAN) ?: ""
        val expiryDate = intent.getStringExtra(EXPIRY_DATE) ?: ""
        val cardIdentity = intent.getStringExtra(CARD_IDENTITY) ?: ""
        setContent {
            MBTheme3 {
                // The trailing lambda is the back action. Routing it through the dispatcher gives
                // it the same handling as the system back button.
                CardActivationScreen(cardImageUrl, cardTextColor, maskedPAN, expiryDate,
                    activationCode = viewModel.activationCode,
                    onActivationCodeChange = viewModel::onActivationCodeChange,
                    isBusy = viewModel.isBusy,
                    activationCodeValid = viewModel.activationCodeValid,
                    onActivateSubmit = { onActivateSubmit(cardIdentity = cardIdentity)},
                ) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun openSuccessScreen(cardIdentity: String) {
        val message = getString(R.string.cards_activation_success)
        // The hold-money flag is read from the cache at this moment, after the card refresh has
        // finished.
        CardSuccessActivity.start(
            this,
            message,
            isActivation = true,
            isDelivered = true,
            cardIdentity = cardIdentity,
            holdMoneyInRejectMoneyOut = viewModel.holdMoneyInRejectMoneyOut,
            isRightToLeftScreen = true,
            addToWallet = true
        )
        // Finishing removes this screen from the back stack, so pressing back on the success
        // screen does not return to the activation form.
        finish()
    }

    /**
     * These extra keys are shared by start and onCreate. Renaming one side alone makes onCreate
     * silently use its defaults.
     */
    companion object {
        private const val CARD_IMAGE_URL = "cardImageUrl"
        private const val CARD_TEXT_COLOR = "cardTextColor"
        private const val MASKED_PAN = "maskedPan"
        private const val CARD_TYPE = "cardType"
        private const val CVV = "cvv"
        private const val EXPIRY_DATE = "expiryDate"
        private const val USER_SHORT_NAME = "userShortName"
        private const val CARD_IDENTITY = "cardIdentity"
        fun start(
            context: Context,
            cardImageUrl: String,
            cardTextColor: String,
            cardType: String,
            maskedPan: String,
            cvv: String,
            expiryDate: String,
            userShortName: String,
            cardIdentity: String
        ) {
            // The activity is started right after the extras are set, so all values must be known
            // by the caller.
            Intent(context, CardActivationActivity::class.java).apply {
                putExtra(CARD_IMAGE_URL, cardImageUrl)
                putExtra(CARD_TEXT_COLOR, cardTextColor)
                putExtra(CARD_TYPE, cardType)
                putExtra(MASKED_PAN, maskedPan)
                putExtra(CVV, cvv)
                putExtra(EXPIRY_DATE, expiryDate)
                putExtra(USER_SHORT_NAME, userShortName)
                putExtra(CARD_IDENTITY, cardIdentity)
                context.startActivity(this)
            }
        }

    }
}
