/*
 * Collects a passcode and, depending on the entry mode in the launching intent, uses it to sign
 * up, log in, confirm a QR login, change the passcode, close the account, or terminate a card or
 * wearable. onCreate reads the mode, phone number and install id from the extras and initialises
 * the view model in a coroutine. It then subscribes to the view model's result stream and only
 * after that sets the Compose content. handlePasscodeResult sends each result to a request method,
 * and every Rx response is observed on the main thread and turned into dialogs, toasts or
 * navigation. In the QR and termination modes, onResume may offer a biometric prompt that fills in
 * a stored passcode, and the companion builds every launching intent.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.ApiError
import com.daltelor.muchbetter.domain.card.CardTabs
import com.daltelor.muchbetter.domain.card.CardsActivity
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.dashboard.VersionUpdateRequiredActivity
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.domain.wearables.WearablesActivity
import com.daltelor.muchbetter.util.BiometricPromptManager
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.LoginHelper
import com.daltelor.muchbetter.util.openHelpInBrowser
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

// PasscodeEntryActivity lets the user enter a passcode for sign-up, log-in, passcode change and confirmation flows.
@AndroidEntryPoint
class PasscodeEntryActivity : Hilt_PasscodeEntryActivity() {
    /**
     * Obtained through viewModels(), so it is kept across configuration changes and is the same
     * instance that PasscodeEntryScreen reads and writes.
     */
    private val viewModel: PasscodeViewModel by viewModels()

    /**
     * Set only in onCreate, and only for QR_LOGIN and the two termination modes; it stays null
     * otherwise, and onResume checks for null before prompting.
     */
    private var biometricPromptManager: BiometricPromptManager? = null

    // onCreate is run upon creation of the activity.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // With no extras, or no readable entry mode, onCreate returns before setting any content
        // or registering the back callback.
        val bundle = intent.extras
        if (bundle != null) {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call with a safe cast, so a value of any other type becomes null and ends
            // setup.
            val entryMode = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(ENTRY_MODE_PARAM, PasscodeEntryMode::class.java) else bundle.getSerializable(ENTRY_MODE_PARAM) as? PasscodeEntryMode

            if (entryMode != null) {
                // The rest of the setup runs in this coroutine after viewModel.init returns,
                // because the mode checks, the result subscription and the screen all read state
                // that init sets.
                lifecycleScope.launch {
                    viewModel.init(
                        entryMode,
                        bundle.getString(PHONE_NUMBER_PARAM),
                        bundle.getString(APP_INSTALL_ID_PARAM)
                    )

                    // The same three modes are checked again in onResume, so the manager exists
                    // exactly when a biometric prompt may be shown.
                    if (viewModel.mode == PasscodeEntryMode.QR_LOGIN || viewModel.mode == PasscodeEntryMode.CONFIRM_TO_TERMINATE_CARD || viewModel.mode == PasscodeEntryMode.CONFIRM_TO_TERMINATE_WEARABLE) {
                        biometricPromptManager = BiometricPromptManager(this@PasscodeEntryActivity, viewModel.preferencesService)
                    }

                    // Subscribing before setContent means no result emitted from the screen is
                    // missed; observeOn moves handling to the main thread because every handler
                    // shows dialogs or starts activities.
                    disposables.add(viewModel.result.observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
                        handlePasscodeResult(result)
                    })

                    setContent {
                        // The whole of our UI is in PasscodeEntryScreen.
                        PasscodeEntryScreen(viewModel)
                    }
                }
            } else {
                return
            }
        } else {
            return
        }

        // The callback reads viewModel.mode at press time, not at registration. It is always
        // enabled, so in TEMP_CHANGE mode the press is consumed and does nothing.
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.mode != PasscodeEntryMode.TEMP_CHANGE) {
                finish()
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // shouldUseFingerprintAuthentication is a suspend function, so the check runs in a
        // coroutine. Because it runs on every resume, the prompt can appear again each time the
        // screen returns to the foreground.
        lifecycleScope.launch {
            if (shouldUseFingerprintAuthentication() && biometricPromptManager != null && (viewModel.mode == PasscodeEntryMode.QR_LOGIN || viewModel.mode == PasscodeEntryMode.CONFIRM_TO_TERMINATE_CARD || viewModel.mode == PasscodeEntryMode.CONFIRM_TO_TERMINATE_WEARABLE)) {
                // The first callback shows a dialog asking the user to log in with the passcode
                // instead; the second receives the decrypted passcode.
                biometricPromptManager?.decryptPrompt(
                    {
                        DialogHelper.showDialog(
                            this@PasscodeEntryActivity,
                            R.string.app_name,
                            getString(R.string.login_with_passcode)
                        )
                    }
                ) { passcode ->
                    // The decrypted passcode is entered as if the user had typed it.
                    viewModel.setPassCode(passcode)
                }
            }
        }
    }

    // changePasscode handles the replacing of a passcode/etc.
    private fun changePasscode() {
        lifecycleScope.launch {
            // On success a dialog is shown and OK closes the screen. On failure both alert buttons
            // clear the entered passcode, so the user starts entry again.
            disposables.add(
                viewModel.changePasscode().observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        DialogHelper.showDialog(
                            this@PasscodeEntryActivity,
                            R.string.success,
                            getString(R.string.passcode_change_success),
                            onOK = {
                                finish()
                            }
                        )
                    }) { e ->
                        DialogHelper.showAlert(this@PasscodeEntryActivity, "PasscodeEntryActivity", ::changePasscode.name, e, null, { viewModel.clearPassCode() }, { viewModel.clearPassCode() })
                    })
        }
    }

    // closeAccount closes the user's account.
    private fun closeAccount() {
        // On success the deletion is tracked and a dialog is shown; its OK logs the user out first
        // and only then navigates to pre-sign-up.
        disposables.add(viewModel.closeAccount().observeOn(AndroidSchedulers.mainThread()).subscribe({
            viewModel.getAnalyticsService().track(AnalyticsEvent(AnalyticsEvent.Name.ACCOUNT_DELETE_SUCCESS))
            DialogHelper.showDialog(this@PasscodeEntryActivity, R.string.close_account_closed_title, resources.getString(R.string.close_account_closed_text), onOK = { viewModel.logOutAfterAccountClose(); goToPreSignUp() })
        }) { e ->
            viewModel.getAnalyticsService().track(AnalyticsEvent.accountDeleteFailed(AnalyticsEvent.Companion.AccountDeleteFailedReason.API_ERROR))
            DialogHelper.showAlert(this@PasscodeEntryActivity, "CloseAccountActivity",
                ::closeAccount.name, e)
        })
    }

    // handlePasscodeResult handles any events that come from the viewmodel's passcode entry processor.
    private fun handlePasscodeResult(result: PasscodeViewModel.PasscodeResult) {
        // The four trigger results start a request. The other four (MISMATCH, WEAK_PASSCODE,
        // WRONG_OLD, SAME_OLD) each show an Oops dialog whose OK clears the entered passcode.
        when (result) {
            PasscodeViewModel.PasscodeResult.TRIGGER_SIGN_UP -> {
                // The user has completed entering a new passcode and it is valid. Attempt to sign up.
                requestVerification()
            }
            PasscodeViewModel.PasscodeResult.TRIGGER_LOG_IN -> {
                // The user has completed entering a passcode and it is valid. Attempt to log in.
                logIn()
            }
            PasscodeViewModel.PasscodeResult.TRIGGER_QA_LOG_IN -> {
                // The user has completed entering a passcode and it is valid. Attempt to initiate a QR log in.
                qrLogin()
            }
            PasscodeViewModel.PasscodeResult.TRIGGER_CHANGE_PASSCODE -> {
                // The user has completed entering a passcode and it is valid. Attempt to change the passcode.
                changePasscode()
            }
            PasscodeViewModel.PasscodeResult.MISMATCH -> {
                // The user has entered a new passcode, but the confirmation passcode did not match the first passcode.

                DialogHelper.showDialog(this@PasscodeEntryActivity,
                    R.string.oops,
                    getString(R.string.passcode_error_did_not_match),
                    onOK = {
                        // Since the passcode did not match the confirmation passcode, clear the entered passcode and allow the user to try again.
                        viewModel.clearPassCode()
                    })
            }
            PasscodeViewModel.PasscodeResult.WEAK_PASSCODE -> {
                // The user has entered a new passcode, and it is weak.

                DialogHelper.showDialog(this@PasscodeEntryActivity,
                    R.string.oops,
                    getString(R.string.passcode_error_weak),
                    onOK = {
                        // Since the chosen passcode should not be used, clear it, and allow the user to try again.
                        viewModel.clearPassCode()
                    })
            }
            PasscodeViewModel.PasscodeResult.WRONG_OLD -> {
                // The user has entered the wrong old passcode.

                DialogHelper.showDialog(this@PasscodeEntryActivity,
                    R.string.oops,
                    getString(R.string.error_wrong_passcode),
                    onOK = {
                        // Since the passcode was wrong, clear it, and allow the user to try again.
                        viewModel.clearPassCode()
                    })
            }
            PasscodeViewModel.PasscodeResult.SAME_OLD -> {
                // The user has entered a new passcode that is the same as the old passcode.

                DialogHelper.showDialog(this@PasscodeEntryActivity,
                    R.string.oops,
                    getString(R.string.passcode_error_new_same_as_old),
                    onOK = {
                        // Since the new passcode was the same as the old one, clear the entered passcode and allow the user to try again.
                        viewModel.clearPassCode()
                    })
            }
        }
    }

    // goToLogIn opens the sign-up screen on top of the pre-sign-up screen.
    private fun goToLogIn() {
        // startActivities launches both intents together, each with its parent stack, so pressing
        // back from sign-up lands on pre-sign-up. The false flag and the stored phone number are
        // passed through to SignUpActivity.
        TaskStackBuilder.create(this@PasscodeEntryActivity)
            .addNextIntentWithParentStack(PreSignUpActivity.getIntent(this@PasscodeEntryActivity))
            .addNextIntentWithParentStack(
                SignUpActivity.getIntent(
                    this@PasscodeEntryActivity,
                    false,
                    viewModel.phoneNumber
                )
            )
            .startActivities()
    }

    // logIn runs the login request, handling any errors.
    private fun logIn() {
        // The login outcome arrives as a LoginHelper.Result. On SUCCESS the entry mode decides
        // what follows, so the confirm modes reuse login as their passcode check before acting.
        disposables.add(viewModel.logIn().observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
            when (result) {
                LoginHelper.Result.SUCCESS -> {
                    when (viewModel.mode) {
                        PasscodeEntryMode.CONFIRM_TO_CLOSE_ACCOUNT -> {
                            // Now that the user has logged back in, we can close their account.
                            closeAccount()
                        }

                        PasscodeEntryMode.CONFIRM_TO_TERMINATE_CARD -> {
                            // The token comes from the "cardToken" extra added by
                            // startConfirmTerminateCard; if it is absent, an empty string is sent.
                            val cardToTerminateToken = intent.getStringExtra("cardToken") ?: ""

                            // The passcode just used to log in is passed along with the
                            // termination request.
                            disposables.add(
                                viewModel.terminateCard(cardToTerminateToken, viewModel.passcodeField).observeOn(
                                    AndroidSchedulers.mainThread())
                                    .subscribe({
                                        Toast.makeText(this@PasscodeEntryActivity, getString(
                                            R.string.cards_toast_terminated
                                        ), Toast.LENGTH_SHORT).show()
                                        // After the toast, the cards screen is opened with the My
                                        // Cards tab index, converted to a string.
                                        CardsActivity.startWithClearTopAndTab(this@PasscodeEntryActivity, CardTabs.MY_CARDS.index.toString())
                                    }) { _ ->
                                        DialogHelper.showDialog(
                                            this@PasscodeEntryActivity,
                                            R.string.oops,
                                            "",
                                            onOK = { viewModel.clearPassCode() }
                                        )
                                    })
                        }

                        PasscodeEntryMode.CONFIRM_TO_TERMINATE_WEARABLE -> {
                            // Uses the same extra key and the same terminateCard call as the card
                            // case; only the toast text and the destination screen differ.
                            val wearableToTerminateToken = intent.getStringExtra("cardToken") ?: ""

                            disposables.add(
                                viewModel.terminateCard(wearableToTerminateToken, viewModel.passcodeField).observeOn(
                                    AndroidSchedulers.mainThread())
                                    .subscribe({
                                        Toast.makeText(this@PasscodeEntryActivity, getString(
                                            R.string.wearables_toast_terminated
                                        ), Toast.LENGTH_SHORT).show()
                                        WearablesActivity.startWithClearTopAndTab(this@PasscodeEntryActivity, CardTabs.MY_CARDS.index.toString())
                                    }) { _ ->
                                        DialogHelper.showDialog(
                                            this@PasscodeEntryActivity,
                                            R.string.oops,
                                            "",
                                            onOK = { viewModel.clearPassCode() }
                                        )
                                    })
                        }

                        else -> {
                            // Both branches record the login with BranchUtil first. An empty
                            // profile leads to profile setup and a filled one to the dashboard,
                            // and both calls clear the task.
                            if (viewModel.isUserProfileEmpty) {
                                BranchUtil.trackLogin()
                                UserProfileActivity.startWithClearTask(this@PasscodeEntryActivity, false)
                            } else {
                                BranchUtil.trackLogin()
                                DashboardActivity.startWithClearTask(this@PasscodeEntryActivity)
                            }
                        }
                    }

                }
                LoginHelper.Result.FAILED -> {
                    // The arguments are positional: the extra button opens help in the browser.
                    // Both buttons clear the entered passcode.
                    DialogHelper.showDialog(
                        this@PasscodeEntryActivity,
                        R.string.oops,
                        getString(R.string.error_login),
                        false,
                        null,
                        getString(R.string.login_unable_to_log_in),
                        { viewModel.clearPassCode() },
                        {
                            openHelpInBrowser(this@PasscodeEntryActivity)
                            viewModel.clearPassCode()
                        }
                    )
                }
                LoginHelper.Result.NO_NETWORK -> {
                    DialogHelper.showDialog(
                        this@PasscodeEntryActivity,
                        R.string.oops,
                        getString(R.string.error_no_connection),
                        onOK = { viewModel.clearPassCode() }
                    )
                }
                // The passcode is turned into a string and handed to the verification screen with
                // false, where sign-up passes true. Only then is it cleared, so returning here
                // shows an empty entry.
                LoginHelper.Result.DEVICE_VERIFY_NEEDED -> {
                    // Take the user to enter verification code.
                    VerificationCodeActivity.start(
                        this@PasscodeEntryActivity,
                        viewModel.phoneNumber,
                        "${viewModel.passcodeField}",
                        false
                    )
                    viewModel.clearPassCode()
                }
                // The passcode is not cleared here; OK leaves for pre-sign-up.
                LoginHelper.Result.TOO_MANY_ATTEMPTS -> {
                    DialogHelper.showDialog(
                        this@PasscodeEntryActivity,
                        R.string.oops,
                        getString(R.string.error_login),
                        onOK = { goToPreSignUp() }
                    )
                }
                LoginHelper.Result.UPDATE_REQUIRED -> {
                    // The passcode is cleared after the update screen is started, so coming back
                    // shows an empty entry.
                    VersionUpdateRequiredActivity.start(this@PasscodeEntryActivity)
                    viewModel.clearPassCode()
                }
            }
        }) { e ->
            DialogHelper.showAlert(
                this@PasscodeEntryActivity,
                "PasscodeEntryActivity",
                ::logIn.name,
                e,
                null,
                { viewModel.clearPassCode() },
                { viewModel.clearPassCode() }
            )
        })
    }

    /**
     * The request emits a Boolean. A false result is reported like an error, using a Throwable
     * built on the spot, and every path, success included, ends by finishing the screen.
     */
    private fun qrLogin() {
        lifecycleScope.launch {
            disposables.add(viewModel.qrLogin()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isSuccess ->
                    if (isSuccess) {
                        DialogHelper.showDialog(
                            this@PasscodeEntryActivity,
                            R.string.success,
                            getString(R.string.topup_browser),
                            onOK = { finish() }
                        )
                    } else {
                        DialogHelper.showAlert(
                            this@PasscodeEntryActivity,
                            "PasscodeEntryActivity",
                            "authService.qrLogin",
                            Throwable("authService.qrLogin unsuccessful"),
                            null,
                            { finish() },
                            { finish() }
                        )
                    }
                }) { e ->
                    DialogHelper.showAlert(
                        this@PasscodeEntryActivity,
                        "PasscodeEntryActivity",
                        "authService.qrLogin",
                        e,
                        null,
                        { finish() },
                        { finish() }
                    )
                })
        }
    }


    // requestVerification signs up the new user and then asks for the verification code.
    private fun requestVerification() {
        // signUp emits a response whose errorCode decides the path. Any code other than the two
        // handled, including none, counts as success and moves on to verification.
        disposables.add(viewModel.signUp().observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->

            when(response.errorCode) {
                // Both alert buttons go to login with the same phone number, instead of clearing
                // the passcode.
                ApiError.USER_EXISTS -> {
                    // It turned out that the user is already signed up after all. Sign them in.
                    DialogHelper.showAlert(this@PasscodeEntryActivity,
                        "PasscodeEntryActivity",
                        "viewModel.signUp",
                        null,
                        getString(R.string.error_user_exists),
                        { goToLogIn() },
                        { goToLogIn() }
                    )
                }

                ApiError.UPDATE_REQUIRED -> {
                    // Unlike the login path, the entered passcode is left as it is here.
                    VersionUpdateRequiredActivity.start(this@PasscodeEntryActivity)
                }

                else -> {
                    // Take the user to enter the verification code.
                    VerificationCodeActivity.start(
                        this@PasscodeEntryActivity,
                        viewModel.phoneNumber,
                        "${viewModel.passcodeField}",
                        true
                    )
                }
            }

        }) { e ->
            DialogHelper.showAlert(this@PasscodeEntryActivity, "PasscodeEntryActivity", "viewModel.signUp", e, null, { viewModel.clearPassCode() }, { viewModel.clearPassCode() })
        })
    }

    /**
     * All three conditions must hold. An empty encrypted passcode means nothing is stored to
     * decrypt, so the prompt would have nothing to fill in.
     */
    private suspend fun shouldUseFingerprintAuthentication(): Boolean {
        val isFingerPrintAvailable = BiometricPromptManager.isAvailable(this)
        // Each of the three values is awaited in turn before the combined check, so the view model
        // is queried even when fingerprint support is unavailable.
        val isPasscodeStored = viewModel.encryptedPasscode().isNotEmpty()
        val isFingerprintEnabled = viewModel.isFingerprintEnabled()

        return isFingerPrintAvailable && isPasscodeStored && isFingerprintEnabled
    }

    companion object {
        /**
         * These keys are shared by getIntent, which writes the extras, and onCreate, which reads
         * them back.
         */
        private const val ENTRY_MODE_PARAM = "entry_mode"
        private const val PHONE_NUMBER_PARAM = "phone_number"
        private const val APP_INSTALL_ID_PARAM = "app_install_id"

        // startConfirmClosure starts the process of confirming passcode and closing account.
        fun startConfirmClosure(context: Context) {
            // Uses no phone number, so the login that confirms the closure relies on whatever the
            // view model's init resolves.
            start(context, PasscodeEntryMode.CONFIRM_TO_CLOSE_ACCOUNT, null)
        }

        // startChange starts the process of replacing the user's passcode.
        fun startChange(context: Context) {
            start(context, PasscodeEntryMode.CHANGE_OLD, null)
        }

        // startTempChange starts the passcode change in TEMP_CHANGE mode, where back presses do not close the screen.
        fun startTempChange(context: Context) {
            start(context, PasscodeEntryMode.TEMP_CHANGE, null)
        }

        fun startConfirmTerminateCard(context: Context, cardToken: String) {
            val intent = getIntent(context, PasscodeEntryMode.CONFIRM_TO_TERMINATE_CARD, null)
            // The token travels under the literal "cardToken" key, which logIn reads back with the
            // same string after a successful login.
            intent.putExtra("cardToken", cardToken)

            context.startActivity(intent)
        }

        fun startConfirmTerminateWearable(context: Context, cardToken: String) {
            val intent = getIntent(context, PasscodeEntryMode.CONFIRM_TO_TERMINATE_WEARABLE, null)
            // The wearable token is stored under the same "cardToken" key as cards, because logIn
            // reads both with one key.
            intent.putExtra("cardToken", cardToken)

            context.startActivity(intent)
        }

        // startQrLogin starts the process of confirming a passcode for QR login
        fun startQrLogin(context: Context, appInstallId: String) {
            // The named argument skips phoneNumber, which stays null; only this mode fills the
            // install id extra.
            context.startActivity(getIntent(context, PasscodeEntryMode.QR_LOGIN, appInstallId = appInstallId))
        }

        fun startClearTask(
            context: Context,
            entryMode: PasscodeEntryMode,
            phoneNumber: String?
        ) {
            val intent = getIntent(context, entryMode, phoneNumber)
            // NEW_TASK together with CLEAR_TASK replaces the whole current task, so this screen
            // becomes its only activity and back cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        fun start(context: Context, entryMode: PasscodeEntryMode, phoneNumber: String?) {
            context.startActivity(getIntent(context, entryMode, phoneNumber))
        }

        /**
         * Every intent carries all three extras, even when the phone number or install id is null;
         * bundle.getString then returns null for them in onCreate.
         */
        private fun getIntent(context: Context, entryMode: PasscodeEntryMode, phoneNumber: String? = null, appInstallId: String? = null): Intent {
            val args = Bundle()
            // The mode is stored as a Serializable, which is why onCreate reads it back with
            // getSerializable.
            args.putSerializable(ENTRY_MODE_PARAM, entryMode)
            args.putString(PHONE_NUMBER_PARAM, phoneNumber)
            args.putString(APP_INSTALL_ID_PARAM, appInstallId)
            val intent = Intent(context, PasscodeEntryActivity::class.java)
            intent.putExtras(args)
            return intent
        }
    }
}
