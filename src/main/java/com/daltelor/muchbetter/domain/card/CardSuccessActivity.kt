/*
 * Shows a success screen after a card action and decides where the user goes when they leave it.
 * The start method packs every option into intent extras under the private keys. onCreate reads
 * the display flags once and renders CardSuccessScreen with card details from the view model. It
 * also shows an alert dialog when the blocked flow is requested. Done, top bar back and system
 * back all end in onClose, which reads the navigation extras from the same intent at close time
 * and picks one destination.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.mutableStateOf
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.topup.TopUpActivity
import com.daltelor.muchbetter.domain.wearables.WearablesActivity
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardSuccessActivity : Hilt_CardSuccessActivity() {

    /**
     * Supplies cardInformation and the card whose text colour and frozen state drive the screen,
     * and null is allowed for the card.
     */
    private val viewModel : CardSuccessViewModel by viewModels()

    /**
     * Extra keys shared by start, onCreate and onClose, so a key renamed in one place must match
     * the others.
     */
    companion object {
        private const val PARAM_MESSAGE = "message"
        private const val PARAM_SHOW_TOP_UP = "show_top_up"
        private const val PARAM_GO_BACK_CARD_MANAGEMENT = "go_back_card_management"
        private const val PARAM_GO_BACK_MY_CARDS = "go_back_my_cards"
        private const val PARAM_GO_BACK_TO_HOME = "go_back_to_home"
        private const val PARAM_CARD_ID = "card_id"
        private const val PARAM_SHOULD_SHOW_BLOCKED_FLOW = "should_show_blocked_flow"
        private const val PARAM_SHOULD_HIDE_DONE_BUTTON = "should_hide_done_button"
        private const val PARAM_SHOULD_SHOW_PHYSICAL_CARD_LAYOUT = "should_show_physical_card_layout"
        private const val PARAM_GO_BACK_TO_WEARABLES = "go_back_to_wearables"

        // Every option defaults to false except message and showTopUp, which the caller must give,
        // so a caller sets only the navigation flag it needs.
        fun start(
            context: Context, message: String, showTopUp: Boolean, goBackCardManagement : Boolean = false,
            goBackToHome : Boolean = false, goBackToWearables : Boolean = false, cardId : String? = null,
            goBackMyCards : Boolean = false, shouldShowBlockedFlow : Boolean = false,
            shouldHideDoneButton : Boolean = false, shouldShowPhysicalCardLayout : Boolean = false,
        ) {
            val intent = Intent(context, CardSuccessActivity::class.java)
            val bundle = Bundle()
            bundle.putString(PARAM_MESSAGE, message)
            bundle.putBoolean(PARAM_SHOW_TOP_UP, showTopUp)
            bundle.putBoolean(PARAM_GO_BACK_CARD_MANAGEMENT, goBackCardManagement)
            bundle.putBoolean(PARAM_GO_BACK_MY_CARDS, goBackMyCards)
            bundle.putBoolean(PARAM_GO_BACK_TO_HOME, goBackToHome)
            bundle.putBoolean(PARAM_GO_BACK_TO_WEARABLES, goBackToWearables)
            bundle.putBoolean(PARAM_SHOULD_SHOW_BLOCKED_FLOW, shouldShowBlockedFlow)
            bundle.putBoolean(PARAM_SHOULD_HIDE_DONE_BUTTON, shouldHideDoneButton)
            bundle.putBoolean(PARAM_SHOULD_SHOW_PHYSICAL_CARD_LAYOUT, shouldShowPhysicalCardLayout)
            // A null cardId is stored as an empty string, so onClose never reads null and
            // CardActivity.start gets "" when no id was given.
            bundle.putString(PARAM_CARD_ID, cardId ?: "")
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A missing message extra becomes an empty title rather than null.
        val message = intent.getStringExtra(PARAM_MESSAGE)?: ""
        val showTopUp = intent.getBooleanExtra(PARAM_SHOW_TOP_UP, false)
        val shouldHideDoneButton = intent.getBooleanExtra(PARAM_SHOULD_HIDE_DONE_BUTTON, false)
        val shouldShowBlockedFlow = intent.getBooleanExtra(PARAM_SHOULD_SHOW_BLOCKED_FLOW, false)
        val shouldShowPhysicalCardLayout = intent.getBooleanExtra(PARAM_SHOULD_SHOW_PHYSICAL_CARD_LAYOUT, false)
        // Compose state declared outside setContent, so recomposition does not reset it, and
        // dismissing the dialog updates the UI.
        val shouldShowAlert = mutableStateOf(false)
        if (shouldShowBlockedFlow) {
            shouldShowAlert.value = true
        }

        // Routes system back through onClose, so it navigates exactly like the on-screen back
        // button.
        onBackPressedDispatcher.addCallback(this) {
            onClose()
        }

        setContent {
            MBTheme3 {
                CardSuccessScreen(
                    title = message,
                    onDoneClick = {
                        if (shouldShowPhysicalCardLayout) {
                            // With the physical card layout, Done forces the My Cards destination
                            // whatever the other flags say.
                            onClose(true)
                        } else {
                            onClose()
                        }
                    },
                    onBackClick = {
                        onClose()
                    },
                    showTopUp = showTopUp,
                    hideDoneButton = shouldHideDoneButton,
                    onTopUpClick = {
                        TopUpActivity.start(this)
                        finish()
                    },
                    cardInformation = viewModel.cardInformation,
                    colorHex = if (viewModel.card != null) {
                        // Falls back to white when there is no card or its text colour is empty,
                        // so a card with textColor "" renders "#FFFFFF".
                        if (viewModel.card!!.textColor != "") viewModel.card!!.textColor else "#FFFFFF"
                    } else "#FFFFFF",
                    showCardNumber = viewModel.card?.isFrozen ?: false,
                    isPhysicalCard = shouldShowPhysicalCardLayout
                )
                if (shouldShowAlert.value) {
                    // Drawn over the success screen only while the flag is true, and dismissing it
                    // clears the flag.
                    BasicAlertDialog(
                        onDismissRequest = {
                            shouldShowAlert.value = false
                        }
                    ) {
                        ShouldShowBlockedFlowAlertContent({
                            // Confirming the alert closes the screen directly, skipping the
                            // navigation rules in onClose.
                            finish()
                        })
                    }
                }
            }
        }
    }

    /**
     * Checks the destinations in a fixed order: My Cards, then card management, then home, then
     * wearables, then a plain finish. If both goBackToHome and goBackToWearables are true, only
     * the dashboard opens.
     */
    private fun onClose(overrideGoBackToMyCards: Boolean = false) {
        val goBackCardManagement = intent.getBooleanExtra(PARAM_GO_BACK_CARD_MANAGEMENT, false)
        val goBackMyCards = intent.getBooleanExtra(PARAM_GO_BACK_MY_CARDS, false)
        val goBackToHome = intent.getBooleanExtra(PARAM_GO_BACK_TO_HOME, false)
        val goBackToWearables = intent.getBooleanExtra(PARAM_GO_BACK_TO_WEARABLES, false)
        val cardId = intent.getStringExtra(PARAM_CARD_ID)?: ""
        if (goBackMyCards || overrideGoBackToMyCards) {
            // The tab is passed as the string form of its index.
            CardsActivity.startWithClearTopAndTab(this, CardTabs.MY_CARDS.index.toString())
            finish()
        } else {
            if (goBackCardManagement) {
                // Opens card management for the stored id, which may be "" if start got no cardId.
                CardActivity.start(this, cardId)
                finish()
            } else {
                if (goBackToHome) {
                    DashboardActivity.startWithClearTop(this)
                } else if (goBackToWearables) {
                    WearablesActivity.startWithClearTop(this)
                } else {
                    finish()
                }
            }
        }
    }
}
