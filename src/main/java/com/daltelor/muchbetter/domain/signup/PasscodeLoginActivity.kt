/*
 * Runs the passcode login screen for a phone number: the view model is set up in login mode, and
 * its result stream drives the login call and where the user goes next. Biometrics can fill in the
 * passcode instead of typing it. The login screen is shown only after the coroutine in onCreate
 * has set up the view model, checked the phone number, created the biometric manager and
 * subscribed to results. If the number is blank, the user goes to pre-signup instead.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.dashboard.VersionUpdateRequiredActivity
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.util.BiometricPromptManager
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.LoginHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics

@AndroidEntryPoint
class PasscodeLoginActivity : Hilt_PasscodeLoginActivity() {
    /**
     * Stays null until onCreate's coroutine gets past the phone-number check, and is set back to
     * null in onDestroy, so every use has to allow for null.
     */
    private var biometricPromptManager: BiometricPromptManager? = null

    private val viewModel: PasscodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        lifecycleScope.launch {
            // The extra is null when the activity was started through startClearTask; whatever
            // init does with it, the check below looks at the view model's phoneNumber, not at
            // this raw extra.
            val phoneNumber = intent.extras?.getString(PHONE_NUMBER_PARAM)
            viewModel.init(PasscodeEntryMode.LOGIN, phoneNumber)
            viewModel.setHeaderMessage(this@PasscodeLoginActivity)

            // Without a phone number there is nothing to log in with, so the failure is recorded
            // and the screen is never composed.
            if (viewModel.phoneNumber.isBlank()) {
                FirebaseCrashlytics.getInstance().recordException(Throwable("attempted to create PasscodeLogin without phone number"))
                goToPreSignUp()
                return@launch
            }

            // Created only on the valid-number path, so a redirected activity never builds a
            // biometric prompt.
            biometricPromptManager =
                BiometricPromptManager(this@PasscodeLoginActivity, viewModel.preferencesService)

            // Results are delivered on the main thread because handlePasscodeResult starts
            // activities and shows dialogs.
            disposables.add(
                viewModel.result
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { passcodeResult ->
                        handlePasscodeResult(passcodeResult)
                    },
            )

            setContent {
                PasscodeLoginScreen(
                    viewModel = viewModel,
                    onForgotPassword = ::forgotPasscode,
                )
            }
        }
    }

    override fun onDestroy() {
        // Drops the manager, which holds this activity as its context, so it cannot outlive the
        // screen.
        biometricPromptManager = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Re-check the biometric prompt only when every requested permission was granted
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // Kotlin's all returns true for an empty array, so an empty grant result also triggers
            // this re-check.
            validateBiometricPrompt()
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, possibly before onCreate's coroutine has created the biometric
        // manager; validateBiometricPrompt then does nothing.
        validateBiometricPrompt()

        lifecycleScope.launch {
            // The birthday event is tracked on each resume for which the view model reports it
            // should be shown, not just once.
            if (viewModel.shouldShowHappyBirthday()) {
                viewModel.getAnalyticsService().track(
                    AnalyticsEvent(AnalyticsEvent.Name.HAPPY_BIRTHDAY_SEEN),
                )
            }
        }
    }

    /**
     * True only when three things hold: the device supports biometrics, an encrypted passcode is
     * stored, and the user has turned biometrics on. A blank stored passcode means there is
     * nothing to decrypt, so false.
     */
    suspend fun shouldUseBiometricAuthentication(): Boolean =
        if (!BiometricPromptManager.isAvailable(this)) {
            false
        } else if (!viewModel.encryptedPasscode().isBlank()) {
            viewModel.isBiometricsEnabled()
        } else {
            false
        }

    fun forgotPasscode() {
        val phoneNumber = viewModel.phoneNumber

        viewModel.getAnalyticsService().track(
            AnalyticsEvent(
                AnalyticsEvent.Name.FORGOT_PASSCODE,
            ),
        )

        // The phone number is read before tracking, so the reset flow gets the same number this
        // screen logged in with.
        ResetPasscodeActivity.start(this, phoneNumber)
    }

    fun handlePasscodeResult(passcodeResult: PasscodeViewModel.PasscodeResult) {
        // Every other result value is ignored here; only TRIGGER_LOG_IN starts a network login.
        if (passcodeResult == PasscodeViewModel.PasscodeResult.TRIGGER_LOG_IN) {
            disposables.add(
                viewModel
                    .logIn()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result: LoginHelper.Result ->
                            when (result) {
                                LoginHelper.Result.SUCCESS -> {
                                    BranchUtil.trackLogin()
                                    // Both branches clear the task, so pressing back cannot return
                                    // to the passcode screen after a successful login.
                                    if (viewModel.isUserProfileEmpty) {
                                        UserProfileActivity.startWithClearTask(this, false)
                                    } else {
                                        DashboardActivity.startWithClearTask(this)
                                    }
                                }

                                LoginHelper.Result.FAILED -> {
                                    // The entered passcode is cleared before the error screen
                                    // opens, so returning here starts from an empty field.
                                    viewModel.clearPassCode()
                                    LoginErrorActivity.start(
                                        this,
                                        viewModel.phoneNumber,
                                    )
                                }

                                LoginHelper.Result.NO_NETWORK -> {
                                    DialogHelper.showDialog(
                                        this,
                                        R.string.oops,
                                        this.getString(R.string.error_no_connection),
                                        onOK = { viewModel.clearPassCode() },
                                    )
                                }

                                // passcodeField is passed to verification before clearPassCode
                                // runs; swapping the two would send an empty passcode.
                                LoginHelper.Result.DEVICE_VERIFY_NEEDED -> {
                                    VerificationCodeActivity.start(
                                        this,
                                        viewModel.phoneNumber,
                                        viewModel.passcodeField,
                                        false,
                                    )
                                    viewModel.clearPassCode()
                                }

                                // The passcode is not cleared on this path; the user leaves for
                                // pre-signup instead.
                                LoginHelper.Result.TOO_MANY_ATTEMPTS -> {
                                    goToPreSignUp()
                                }

                                LoginHelper.Result.UPDATE_REQUIRED -> {
                                    VersionUpdateRequiredActivity.start(this)
                                    viewModel.clearPassCode()
                                }
                            }
                        },
                    ) { error: Throwable ->
                        DialogHelper.showAlert(
                            this@PasscodeLoginActivity,
                            "PasscodeLoginActivity",
                            "logIn",
                            error,
                            onOK = { viewModel.clearPassCode() },
                            onSecondary = { viewModel.clearPassCode() },
                        )
                    },
            )
        }
    }

    private fun validateBiometricPrompt() {
        lifecycleScope.launch {
            if (shouldUseBiometricAuthentication()) {
                // Guards against the window before onCreate's coroutine creates the manager, and
                // against use after onDestroy.
                if (biometricPromptManager != null) {
                    biometricPromptManager?.decryptPrompt(
                        {
                            // The first callback shows a plain dialog with the "login with
                            // passcode" text and an empty title resource; the second passes the
                            // decrypted passcode to the view model.
                            DialogHelper.showDialog(
                                this@PasscodeLoginActivity,
                                R.string.empty,
                                getString(R.string.login_with_passcode),
                            )
                        },
                        { passcode: String ->
                            viewModel.setPassCode(passcode)
                        },
                    )
                }
            }
        }
    }

    companion object {
        private const val PHONE_NUMBER_PARAM = "phone_number"

        private fun getIntent(
            context: Context,
            phoneNumber: String?,
        ): Intent =
            Intent(
                context,
                PasscodeLoginActivity::class.java,
            ).apply {
                val bundle = Bundle()
                // phoneNumber may be null, and it is stored as a null string extra; onCreate's
                // blank check then decides what happens.
                bundle.putString(PHONE_NUMBER_PARAM, phoneNumber)
                putExtras(bundle)
            }

        fun start(
            context: Context,
            phoneNumber: String,
        ) {
            // Pushes this screen onto the existing task, keeping whatever is below it.
            context.startActivity(getIntent(context, phoneNumber))
        }

        fun startClearTask(context: Context) {
            val intent = getIntent(context, null)
            // CLEAR_TASK takes effect only together with NEW_TASK. This wipes the back stack and
            // starts login with no phone number extra.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            )
            context.startActivity(intent)
        }
    }
}
