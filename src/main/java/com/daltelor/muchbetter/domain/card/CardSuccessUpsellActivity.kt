/*
 * Shows the card success upsell screen and sends the user on to a follow-up screen when it closes.
 * The companion start method packs navigation flags and a card id into intent extras, and onClose
 * later reads them back to pick one destination. onCreate turns the blocked-flow extra into a
 * Compose state, routes the system back button to onClose and sets the themed content.
 * composeScreen draws the screen with the view model's card image. While that state is true it
 * also shows an alert dialog: dismissing the dialog clears the state, and confirming it finishes
 * the activity.
 */
package com.daltelor.muchbetter.domain.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.wearables.WearablesActivity
import com.daltelor.muchbetter.theme.MBTheme3
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardSuccessUpsellActivity : Hilt_CardSuccessUpsellActivity() {

    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val viewModel by viewModels<CardSuccessUpsellViewModel>()

    companion object {
        // These keys are written by start and read in onCreate and onClose, so a key renamed on
        // one side only falls back to the false or empty default.
        private const val PARAM_GO_BACK_MY_CARDS = "go_back_my_cards"
        private const val PARAM_GO_BACK_CARD_MANAGEMENT = "go_back_card_management"
        private const val PARAM_CARD_ID = "card_id"
        private const val PARAM_GO_BACK_TO_HOME = "go_back_to_home"
        private const val PARAM_GO_BACK_TO_WEARABLES = "go_back_to_wearables"
        private const val PARAM_SHOULD_SHOW_BLOCKED_FLOW = "should_show_blocked_flow"

        fun start(
            context: Context,
            // This is the param that determines when user close the success screen, one of the next screen will be card management screen.
            goBackCardManagement: Boolean = false,
            // go back to home screen when user close the success screen
            goBackToHome: Boolean = false,
            // go back to wearables screen when user close the success screen
            goBackToWearables: Boolean = false,
            cardId: String? = null,
            // Indicates if the user should be redirected to the CardActivity with MY_CARDS tab.
            goBackMyCards: Boolean = false,
            shouldShowBlockedFlow: Boolean = false
        ) {
            val intent = Intent(context, CardSuccessUpsellActivity::class.java)
            Bundle().apply {
                putBoolean(PARAM_GO_BACK_CARD_MANAGEMENT, goBackCardManagement)
                putBoolean(PARAM_GO_BACK_MY_CARDS, goBackMyCards)
                putBoolean(PARAM_GO_BACK_TO_HOME, goBackToHome)
                putBoolean(PARAM_GO_BACK_TO_WEARABLES, goBackToWearables)
                putBoolean(PARAM_SHOULD_SHOW_BLOCKED_FLOW, shouldShowBlockedFlow)
                // A null card id is stored as an empty string, so a launch through start always
                // carries a non-null id.
                putString(PARAM_CARD_ID, cardId ?: "")
                intent.putExtras(this)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val shouldShowBlockedFlow =
            intent.getBooleanExtra(PARAM_SHOULD_SHOW_BLOCKED_FLOW, false)
        // The state is built on each onCreate rather than saved, so a recreated activity shows the
        // dialog again whenever the extra is true.
        val blockedFlowDialogState = mutableStateOf(false)
        if (shouldShowBlockedFlow) {
            blockedFlowDialogState.value = true
        }

        // This callback replaces the default back behaviour, so back runs the same routing as the
        // close action instead of just finishing.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress(this@CardSuccessUpsellActivity, this)
        }
        setContent { composeContent(this@CardSuccessUpsellActivity, blockedFlowDialogState) }
    }

    /* This function is called when user closes the success screen.
     * It checks for specific key values in the intent.
     * Depending on the value of this key, the user will be redirected to the appropriate screen.
     */
    fun onClose() {
        val shouldGoCardManagement = intent.getBooleanExtra(PARAM_GO_BACK_CARD_MANAGEMENT, false)
        val shouldGoBackMyCards = intent.getBooleanExtra(PARAM_GO_BACK_MY_CARDS, false)
        val shouldGoHome = intent.getBooleanExtra(PARAM_GO_BACK_TO_HOME, false)
        val shouldGoBackToWearables = intent.getBooleanExtra(PARAM_GO_BACK_TO_WEARABLES, false)
        val cardId = intent.getStringExtra(PARAM_CARD_ID) ?: ""

        // Branch order sets the priority: if both goBackMyCards and goBackCardManagement are true,
        // only My Cards opens. The home and wearables branches do not call finish here.
        when {
            shouldGoBackMyCards -> {
                CardsActivity.startWithClearTopAndTab(
                    this,
                    CardTabs.MY_CARDS.index.toString()
                )
                finish()
            }

            shouldGoCardManagement -> {
                // Receives an empty id when the caller passed none.
                CardActivity.start(this, cardId)
                finish()
            }

            shouldGoHome -> {
                DashboardActivity.startWithClearTop(this)
            }

            shouldGoBackToWearables -> {
                WearablesActivity.startWithClearTop(this)
            }

            else -> {
                finish()
            }
        }
    }

    @Composable
    private fun composeContent(
        activity: CardSuccessUpsellActivity,
        blockedFlowDialogState: MutableState<Boolean>
    ) {
        MBTheme3 { composeScreen(activity, blockedFlowDialogState) }
    }

    private fun handleBackPress(
        activity: CardSuccessUpsellActivity,
        callback: OnBackPressedCallback
    ) {
        activity.onClose()
    }

    private fun dismissBlockedFlowDialog(blockedFlowDialogState: MutableState<Boolean>) {
        blockedFlowDialogState.value = false
    }

    @Composable
    private fun composeBlockedFlowAlert(activity: CardSuccessUpsellActivity) {
        // Confirming the alert finishes the activity directly and skips the onClose routing.
        ShouldShowBlockedFlowAlertContent({ activity.finish() })
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun composeScreen(
        activity: CardSuccessUpsellActivity,
        blockedFlowDialogState: MutableState<Boolean>
    ) {
        val cardImage = activity.viewModel.cardImage
        // A null image becomes an empty string. Passing onClose by reference makes the close
        // action and the back press share one routing path.
        CardSuccessUpsellScreen(cardImage ?: "", activity::onClose)

        // Reading the value during composition subscribes to it, so dismissBlockedFlowDialog
        // recomposes and removes the dialog.
        if (blockedFlowDialogState.value) {
            BasicAlertDialog(
                onDismissRequest = { dismissBlockedFlowDialog(blockedFlowDialogState) },
                content = { composeBlockedFlowAlert(activity) }
            )
        }
    }
}
