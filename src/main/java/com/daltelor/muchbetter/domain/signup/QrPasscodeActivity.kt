/*
 * Collects a passcode for a QR-code login that carries the app install id passed in the launching
 * intent. onCreate injects dependencies, hands the install id to QrPasscodeViewModel and
 * subscribes to its result stream. Each passcode emitted there goes through viewModel.qrLogin, and
 * the outcome is shown in a dialog whose buttons all close the screen. On resume, a biometric
 * prompt is launched when the view model is in login mode and holds an encrypted passcode; it can
 * fill the passcode entry view instead of the user typing.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityQrPasscodeBinding
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.BiometricPromptManager
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.ViewUtils
import com.daltelor.muchbetter.view.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import me.philio.pinentry.PinEntryView

class QrPasscodeActivity : BaseActivity() {
    @Inject
    lateinit var preferencesService: PreferencesService

    @Inject
    lateinit var viewModel: QrPasscodeViewModel

    private var biometricPromptManager: BiometricPromptManager? = null

    /**
     * Runs once per emitted passcode and makes a fresh subscription each time. Results are
     * observed on the main thread because the dialogs touch views.
     */
    private fun handlePasscodeResult(passcode: String) {
        disposables.add(
            viewModel.qrLogin(passcode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isSuccess ->
                        if (isSuccess) {
                            // Success and failure both end the activity once the dialog is
                            // acknowledged.
                            DialogHelper.showDialog(
                                this,
                                R.string.success,
                                getString(R.string.topup_browser),
                                onOK = {
                                    finish()
                                }
                            )
                        } else {
                            DialogHelper.showAlert(this,
                                QrPasscodeActivity::class.java.simpleName,
                                "authService.qrLogin",
                                Throwable("authService.qrLogin unsuccessful"),
                                onOK = {
                                    finish()
                                }, onSecondary = {
                                    finish()
                                }
                            )
                        }
                    }, {
                        // qrLogin turns request and mapping errors into false, so those reach the
                        // else branch above; this handler only sees errors raised after that
                        // point.
                        DialogHelper.showAlert(this,
                            QrPasscodeActivity::class.java.simpleName,
                            "authService.qrLogin",
                            it,
                            onOK = {
                                finish()
                            }, onSecondary = {
                                finish()
                            }
                        )
                    }
                )
        )
    }

    /**
     * All four conditions must hold. isFingerprintEnabled repeats the non-empty check on the same
     * stored value, so those two lines always agree. Each call reads the preference through
     * runBlocking on the calling thread.
     */
    private fun shouldUseFingerprintAuthentication(): Boolean {
        val withinLoginFlow = viewModel.mode.get() == PasscodeEntryMode.LOGIN
        val isAvailable = BiometricPromptManager.isAvailable(this)
        val hasEncryptedPasscode = viewModel.getEncryptedPasscode().isNotEmpty()
        val isSetupCompleted = viewModel.isFingerprintEnabled()
        return withinLoginFlow && isAvailable && hasEncryptedPasscode && isSetupCompleted
    }

    override fun finish() {
        // Every dialog path ends in finish, so the keyboard opened for PIN entry is dismissed in
        // one place.
        ViewUtils.hideKeyboard(this)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything below touches preferencesService or viewModel.
        MuchBetterApp.applicationComponent.inject(this)

        val binding: ActivityQrPasscodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_qr_passcode)
        biometricPromptManager = BiometricPromptManager(this, preferencesService)
        // Set before any passcode can arrive. A missing extra leaves it null, which qrLogin sends
        // as an empty string.
        viewModel.appInstallId.set(intent.extras?.getString(APP_INSTALL_ID_PARAM))

        binding.model = viewModel

        // disposables comes from BaseActivity and holds this subscription together with the login
        // ones.
        disposables.add(
            viewModel.result
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { passcode ->
                    handlePasscodeResult(passcode)
                }
        )
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so the prompt can appear again each time the screen returns to
        // the foreground.
        if (shouldUseFingerprintAuthentication()) {
            // The first callback only shows a dialog about logging in with the passcode; the
            // second writes the string it receives into the PinEntryView with id passcode.
            lifecycleScope.launch { biometricPromptManager?.decryptPrompt(
                {
                    DialogHelper.showDialog(
                        this@QrPasscodeActivity,
                        R.string.app_name,
                        getString(R.string.login_with_passcode)
                    )
                },
                {
                    (findViewById<View>(R.id.passcode) as PinEntryView).setText(it)
                }
            ) }
        }
    }

    companion object {
        const val APP_INSTALL_ID_PARAM = "app_install_id"
        /**
         * Starts the screen with the install id stored under APP_INSTALL_ID_PARAM, the extra that
         * onCreate reads.
         */
        fun start(context: Context, appInstallId: String) {
            val starter = Intent(context, QrPasscodeActivity::class.java)
            starter.putExtra(APP_INSTALL_ID_PARAM, appInstallId)
            context.startActivity(starter)
        }
    }
}
