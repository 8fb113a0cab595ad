/*
 * Shows one card's details in a Compose screen backed by CardViewModel, and connects the screen's
 * actions to view model Rx streams, Google Pay (TapAndPay) calls and navigation to other card
 * screens. onStart reloads the card from the "cardId" extra and, for virtual cards, asks for
 * decrypted digits. onStop and onResume share isBackgrounded and canCallDashboardActivity, so a
 * virtual card sent to the background returns to the dashboard, except when the user left for the
 * limits or terminate screens. Google Pay status is refreshed on each resume and activity result
 * by matching token last-four digits. A match that is pending makes addToGooglePay resume that
 * token instead of push provisioning. Rx results are observed on the main thread and kept in
 * disposables.
 */
package com.daltelor.muchbetter.domain.card

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.google.android.gms.tasks.Task
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @ClassName CardActivity
 * @Description Activity management for card details and operations.
 * @Dependencies Card API, Google Pay API, Terminate
 */
@AndroidEntryPoint
class CardActivity : Hilt_CardActivity() {
    /**
     * Holds the card state the screen reads, and supplies the Rx streams each action subscribes
     * to.
     */
    private val viewModel: CardViewModel by viewModels()
    /**
     * Only set in onStop for virtual cards, then read and cleared in onResume to decide on the
     * dashboard redirect.
     */
    private var isBackgrounded: Boolean = false
    /**
     * Compose state, so the screen recomposes when showSmsSheet opens the sheet or
     * onSheetVisibility closes it. While true, onResume skips the dashboard redirect.
     */
    private var showSheet by mutableStateOf(false)
    /**
     * Non-null only after onTokenListResult finds a matching token in state 3. It switches
     * addToGooglePay from pushTokenize to tokenize.
     */
    private var gPayIssuerTokenId: String? = null

    companion object {
        /**
         * The id travels as the "cardId" extra. onStart and showTerminateCard read it back with
         * the same key.
         */
        fun start(context: Context, cardId: String) {
            val intent = Intent(context, CardActivity::class.java)
            intent.putExtra("cardId", cardId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { onCreateContent() }
    }

    override fun onStart() {
        super.onStart()

        // Read in onStart rather than onCreate, so the card is reloaded each time the activity
        // becomes visible again, for example after returning from the limits screen.
        val cardId = intent.getStringExtra("cardId")
        viewModel.updateCardData(cardId.toString())

        if(viewModel.cardInformation.cardType == "VIRTUAL") {
            // Both callbacks are empty, so the activity does nothing itself on success or on
            // error.
            disposables.add(viewModel.decryptCardDigitsNumber(cardId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {}))
        }
    }

    override fun onStop() {
        super.onStop()
        // Physical cards never set the flag, so they never trigger the redirect in onResume.
        if(viewModel.cardInformation.cardType == "VIRTUAL") {
            isBackgrounded = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the Google Pay cell reflects tokens added or removed while the
        // activity was hidden.
        updateGooglePayStatus()

        // Example: a virtual card goes to the home screen, so onStop sets isBackgrounded. On
        // return, with canCallDashboardActivity true, the dashboard starts with clear top and the
        // flag resets. If showCardLimits cleared canCallDashboardActivity, this resume only sets
        // it back to true and the user stays here.
        if(viewModel.cardInformation.cardType == "VIRTUAL" && !showSheet) {
            // Check if app just came from background
            if (isBackgrounded && viewModel.canCallDashboardActivity) {
                DashboardActivity.startWithClearTop(this)
                isBackgrounded = false
            }
            // Restore the flag cleared before opening the limits or terminate screens
            else if(!viewModel.canCallDashboardActivity) viewModel.canCallDashboardActivity = true
        }
    }

    @Deprecated("Deprecated in Java", ReplaceWith("super.onActivityResult(requestCode, resultCode, data)", "com.daltelor.muchbetter.base.BaseComposeActivity"))
    override fun onActivityResult(requestCode: Int, resultCode: Int, @androidx.annotation.Nullable data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google Pay flows started from this activity return here, so the cell is rechecked after
        // tokenize or pushTokenize.
        updateGooglePayStatus()
    }

    private fun showSmsSheet() {
        // The sheet flag is set before the SMS request, so an error alert appears over an already
        // open sheet.
        showSheet = true
        requestSmsForUserToInput()
    }

    private fun onPartialPanEntered(pan: String) {
        // Without a card identity, nothing is stored or encrypted. Otherwise the entered digits
        // are saved as the partial masked pan and also sent for encryption with empty callbacks.
        viewModel.card?.identity?.let {
            viewModel.updatePartialMaskedPan(it,pan)
            disposables.add(viewModel.encryptCardDigitsNumber(pan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {}))
        }
    }

    fun addToGooglePay() {
        // Check if card hasn't digits to add to Google Pay
        val cardDigits = viewModel.card?.maskedPan?.let { it.takeLast(4) }
        // Uses the same last-four rule as updateGooglePayStatus. For example, maskedPan "****
        // 1234" gives "1234", and a maskedPan shorter than four characters gives the whole string.
        // A busy view model or missing digits returns without feedback.
        if (viewModel.isBusy || cardDigits == null || cardDigits.isBlank()) {
            return
        }

        // Resumes the existing token by its issuer token id. It reuses the network, provider and
        // display name passed to the push request below.
        if (gPayIssuerTokenId != null) {
            TapAndPay.getClient(this).tokenize(
                this,
                gPayIssuerTokenId!!,
                3,
                getString(R.string.card_display_name),
                3,
                0
            )
        } else {
            // Use cardOPC from CardViewModel
            disposables.add(
                viewModel.cardOPC
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { cardOPC ->
                            val appUser = viewModel.userProfile
                            // Built from the user profile: a null line2 becomes "", the name joins
                            // first and last with a space, and the phone gets a "+" prefix.
                            val address = UserAddress.Builder()
                                .setAddress1(appUser.address.line1)
                                .setAddress2(appUser.address.line2 ?: "")
                                .setCountryCode(appUser.address.country)
                                .setLocality(appUser.address.city)
                                .setPostalCode(appUser.address.postcode)
                                .setName("${appUser.firstName} ${appUser.lastName}")
                                .setPhoneNumber("+${appUser.phonePrimary}")
                                .build()
                            // Kotlin's String.toByteArray encodes the opaque payment card as
                            // UTF-8. The last digits are the same four checked at the top.
                            val request = PushTokenizeRequest.Builder()
                                .setOpaquePaymentCard(cardOPC.toByteArray())
                                .setNetwork(3)
                                .setTokenServiceProvider(3)
                                .setDisplayName(getString(R.string.card_display_name))
                                .setLastDigits(cardDigits.toString())
                                .setUserAddress(address)
                                .build()
                            // The flow reports back through onActivityResult, which refreshes the
                            // Google Pay status.
                            val client = TapAndPay.getClient(this)
                            client.pushTokenize(
                                this,
                                request,
                                0
                            )
                        },
                        { throwable ->
                            DialogHelper.showAlert(this, "CardActivity", "addToGooglePay", throwable)
                        }
                    )
            )
        }
    }

    private fun copyCardNumber() {
        // The nullable cast means a missing clipboard service skips the copy, but the toast below
        // is still shown.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("", viewModel.cardInformation.fullPan)
        clipboard?.setPrimaryClip(clip)
        showCopyNumberToast()
    }

    private fun showCopyNumberToast() {
        Toast.makeText(this, getString(R.string.card_number_is_copied), Toast.LENGTH_SHORT).show()
    }

    fun getCardPin() {
        // The PIN is inserted into the card_your_pin_is string and shown in a dialog. Errors go to
        // an alert tagged with this method's name.
        disposables.add(
            viewModel.pin
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pin ->
                        DialogHelper.showDialog(this, R.string.card_pin_code, getString(R.string.card_your_pin_is, pin))
                    },
                    { t ->
                        DialogHelper.showAlert(this, "CardActivity", "getCardPin", t)
                    }
                )
        )
    }

    fun requestCardFullPan() {
        // The success callback is empty, so only failures show anything here.
        disposables.add(
            viewModel.fullPan
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { t ->
                        DialogHelper.showAlert(this, "CardActivity", "requestCardFullPan", t)
                    }
                )
        )
    }

    private fun requestSmsForUserToInput() {
        // Used both when the sheet opens and on resend. The subscription surfaces only errors.
        disposables.add(viewModel.sms
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { t -> DialogHelper.showAlert(this, "CardActivity", "requestSmsForUserToInput", t) }))
    }

    private fun resendSmsCode() {
        // Only runs when the view model allows a new code. The SMS request comes before the
        // countdown restarts.
        if(viewModel.canRequestNewCode) {
            requestSmsForUserToInput()
            viewModel.updateCountdownSeconds()
        }
    }

    fun toggleFreeze() {
        // Freeze and unfreeze go through the same call. Only its errors are handled here.
        disposables.add(viewModel.freeze()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { t -> DialogHelper.showAlert(this, "CardActivity", "toggleFreeze", t) }))
    }

    fun showCardLimits() {
        // Clearing the flag before leaving keeps the stop/resume around the limits screen from
        // redirecting to the dashboard. If identity is null, no screen opens, and the next
        // onResume restores the flag.
        viewModel.canCallDashboardActivity = false
        viewModel.card?.identity?.let { CardLimitsJetpackActivity.start(this,it, viewModel.cardInformation.cardType) }
    }

    fun showTerminateCard() {
        viewModel.canCallDashboardActivity = false
        // A missing extra is passed on as "".
        TerminateDynamicActivity.start(this, this.intent.getStringExtra("cardId") ?: "")
    }

    private fun updateGooglePayStatus() {
        // These last four digits are compared against each token's fpanLastFour in
        // onTokenListResult.
        val cardDigits = viewModel.card?.maskedPan?.let { it.takeLast(4) }

        if (!viewModel.googlePayEnabled || cardDigits == null || cardDigits.isBlank()) {
            // Reset the status for the card cell
            viewModel.cardCanBeAddedToGooglePay = false
            viewModel.cardAddedToGooglePay = false
            return
        }

        // listTokens is asynchronous. The listener runs on completion, whether it succeeds or
        // fails.
        TapAndPay.getClient(this).listTokens()
            .addOnCompleteListener { t ->
                onTokenListResult(cardDigits.toString(), t)
            }
    }

    private fun onTokenListResult(cardDigits: String, t: Task<List<TokenInfo>>) {
        if (t.isSuccessful) {
            val tokenInfos = t.result
            // Takes the first token with matching last four digits. Example: no match leaves the
            // id null and lets the card be added. A match in state 3 keeps its issuer token id and
            // still allows adding. A match in any other state marks the card as added and clears
            // the id.
            val tokenInfo =
                tokenInfos.firstOrNull { tokenInfo -> tokenInfo?.fpanLastFour == cardDigits }
            // A token waiting for identity verification can still be resumed with its issuer token id
            val needsVerification = tokenInfo != null && tokenInfo.tokenState == 3
            gPayIssuerTokenId = if (needsVerification) tokenInfo?.issuerTokenId else null
            val added = tokenInfo != null && !needsVerification

            viewModel.cardCanBeAddedToGooglePay = !added
            viewModel.cardAddedToGooglePay = added
        } else {
            // Token list unavailable; reset both flags
            viewModel.cardCanBeAddedToGooglePay = false
            viewModel.cardAddedToGooglePay = false
        }
    }

    // ============================================================================
    // JETPACK COMPOSE UI IMPLEMENTATION
    // ============================================================================

    @Composable
    private fun onCreateContent() {
        // Always uses the light theme, whatever the system setting.
        MBTheme3(darkTheme = false) {
            onCreateCardScreen()
        }
    }

    @Composable
    private fun onCreateCardScreen() {
        val viewMode = viewModel.viewMode
        val cardInformation = viewModel.cardInformation
        val card=  viewModel.card
        val isBusy = viewModel.isBusy
        val countdownSeconds = viewModel.countdownSeconds
        val cardCanBeAddedToGooglePay = viewModel.cardCanBeAddedToGooglePay
        val googlePayEnabled = viewModel.googlePayEnabled
        // Passed on as hideTerminate. hasPinUnCrypt below is passed as digitsFailed.
        var isCorporateUser = viewModel.isCorporateUser
        var hasPinUnCrypt = viewModel.hasSixDigits
        val virtualFullPanEnabled = viewModel.virtualFullPanEnabled

        // Actions are passed as method references, while the sheet's visibility callback writes
        // showSheet directly.
        CardScreen(
            mode = viewMode,
            information = cardInformation,
            card = card,
            showDigitsSheet = showSheet,
            onSheetVisibility = { showSheet = it },
            resendSeconds = countdownSeconds,
            showGooglePay = cardCanBeAddedToGooglePay,
            googlePayAvailable = googlePayEnabled,
            onGooglePayClick = ::addToGooglePay,
            hideTerminate = isCorporateUser,
            digitsFailed = hasPinUnCrypt,
            showFullPan = virtualFullPanEnabled,
            loading = isBusy,
            onGetNumber = ::showSmsSheet,
            onSmsConfirmed = ::onPartialPanEntered,
            onGetPin = ::getCardPin,
            onCopy = ::copyCardNumber,
            onShowCardNumber = ::requestCardFullPan,
            onResendCode = ::resendSmsCode,
            onFreezeAction = ::toggleFreeze,
            onLimitsAction = ::showCardLimits,
            onTerminateAction = ::showTerminateCard,
            onBack= ::finish,
        )
    }
}
