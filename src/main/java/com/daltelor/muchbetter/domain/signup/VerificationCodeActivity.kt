/*
 * Runs the screen where a user confirms a phone number with a verification code, using the phone
 * number, passcode and sign-up flag passed in by start. onCreate hands these to
 * VerificationCodeViewModel and starts a 30-second countdown that gates requesting a new code.
 * While the screen is visible, an SMS Retriever session is started and a broadcast receiver is
 * registered for incoming matching messages. Validation runs when the user taps a button or when
 * the model sets startVerify to true. Results from the model are shown as dialogs or lead to the
 * next screen.
 */
package com.daltelor.muchbetter.domain.signup

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityVerificationCodeBinding
import com.daltelor.muchbetter.domain.dashboard.DashboardActivity
import com.daltelor.muchbetter.domain.dashboard.VersionUpdateRequiredActivity
import com.daltelor.muchbetter.domain.profile.UserProfileActivity
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.LoginHelper
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class VerificationCodeActivity : Hilt_VerificationCodeActivity() {

    private lateinit var binding: ActivityVerificationCodeBinding
    internal val viewModel: VerificationCodeViewModel by viewModels() {
        defaultViewModelProviderFactory
    }

    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    /**
     * Replaced by each startCountDown call, and cancelled and cleared in onDestroy so no tick
     * touches the binding after the activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    // validate automatically once the model asks to start verification
    private val startVerifyCallback = object : Observable.OnPropertyChangedCallback() {
        // Runs on every change of startVerify, but only a true value triggers validation. Setting
        // it back to false does nothing.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (viewModel.startVerify.get()) {
                validate(this@VerificationCodeActivity.binding.root)
                return
            }
        }
    }

    companion object {
        /**
         * Set in onCreate to the model that ViewModelProvider scopes to this activity.
         */
        var viewModelInstance: VerificationCodeViewModel? = null

        private const val PHONE_NUMBER_PARAM = "phone_number"
        private const val PASSCODE_PARAM = "passcode"
        private const val IS_SIGNING_UP_PARAM = "is_signing_up"
        /**
         * The bundle keys below must match the ones onCreate reads back.
         */
        fun start(context: Context, phoneNumber: String, passcode: String, isSigningUp: Boolean) {
            val bundle = Bundle()
            bundle.putString(PHONE_NUMBER_PARAM, phoneNumber)
            bundle.putString(PASSCODE_PARAM, passcode)
            bundle.putBoolean(IS_SIGNING_UP_PARAM, isSigningUp)
            val intent = Intent(context, VerificationCodeActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Reports the analytics event for the flow: registration when signing up, login otherwise. It
     * then clears the task and opens the profile screen if the profile is empty, or the dashboard
     * if not.
     */
    fun onLoginSuccess() {
        if (viewModel.isSigningUp) {
            BranchUtil.trackCompleteRegistration()
        } else {
            BranchUtil.trackLogin()
        }
        if (viewModel.isUserProfileEmpty) {
            UserProfileActivity.startWithClearTask(this, viewModel.isSigningUp)
        } else {
            DashboardActivity.startWithClearTask(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelInstance = ViewModelProvider(this)[VerificationCodeViewModel::class.java]
        binding = ActivityVerificationCodeBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.model = viewModel
        // With no extras, init is never called. A missing phone number or passcode key becomes an
        // empty string.
        intent.extras?.let {
            val isSigningUp = it.getBoolean(IS_SIGNING_UP_PARAM)
            val phoneNumber = it.getString(PHONE_NUMBER_PARAM, "")
            val passcode = it.getString(PASSCODE_PARAM, "")
            viewModel.init(isSigningUp, phoneNumber, passcode)
        }
        // Registered before the content is set so an early startVerify change is not missed. It is
        // removed in onDestroy because the model can outlive this activity.
        viewModel.startVerify.addOnPropertyChangedCallback(startVerifyCallback)

        setContentViewWithEnableEdgeToEdge(this, binding.root)
        startCountDown()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        // Without this removal, the model would keep a reference to the destroyed activity through
        // the callback.
        viewModel.startVerify.removeOnPropertyChangedCallback(startVerifyCallback)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // A new receiver is built on every onStart. It is registered only after the retriever
        // starts.
        smsBroadcastReceiver = SmsBroadcastReceiver()
        // Get an instance of SmsRetrieverClient, used to start listening for a matching SMS messages
        val client = SmsRetriever.getClient(this)

        // Starts SmsRetriever, which waits for a matching SMS message
        val task = client.startSmsRetriever()

        // Listen for success/failure of the start Task
        task.addOnSuccessListener {
            //  Successfully started retriever, expect broadcast intent
            System.out.println("SMS Retriever started successfully");
            val filter = IntentFilter()
            filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Registered on the application context and not exported, so only broadcasts from
            // inside the app or the system reach it.
            applicationContext.registerReceiver(smsBroadcastReceiver, filter, RECEIVER_NOT_EXPORTED)
        }

        task.addOnFailureListener { e ->
            // Failed to start retriever, inspect Exception for more details
            System.out.println("Failed to start SMS Retriever");
            e.printStackTrace()
        }

    }

    override fun onStop() {
        try {
            // If the retriever failed to start, or its success listener has not run yet, the
            // receiver was never registered. Unregistering then throws IllegalArgumentException,
            // which is ignored here.
            applicationContext.unregisterReceiver(smsBroadcastReceiver)
        } catch (ex: IllegalArgumentException) {}
        super.onStop()
    }

    fun requestCode(v: View) {
        // The send-SMS button asks for an SMS. Any other view, such as the call-me button, asks
        // for a phone call.
        val type = if (v.id == R.id.sendSMSButton) {
            VerificationCodeViewModel.RequestCodeType.SMS
        } else {
            VerificationCodeViewModel.RequestCodeType.PHONE
        }
        disposables.add(viewModel.requestCode(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each known result shows its own dialog. Any other result is reported through
                    // showAlert with a generated Throwable.
                    when (it) {
                        VerificationCodeViewModel.RequestCodeResult.CODE_REQUESTED_SMS -> {
                            DialogHelper.showDialog(this, R.string.success, getString(R.string.verification_code_sent))
                        }
                        VerificationCodeViewModel.RequestCodeResult.CODE_REQUESTED_PHONE -> {
                            DialogHelper.showDialog(this, R.string.success, getString(R.string.verification_code_call_incoming))
                        }
                        VerificationCodeViewModel.RequestCodeResult.RETRY_TOO_SOON -> {
                            DialogHelper.showDialog(this, R.string.error_retry_too_soon_title, getString(R.string.error_retry_too_soon))
                        }
                        VerificationCodeViewModel.RequestCodeResult.NO_NETWORK -> {
                            DialogHelper.showDialog(this, R.string.oops, getString(R.string.error_no_connection))
                        }
                        else -> {
                            DialogHelper.showAlert(this, "VerificationCodeActivity", "authService.requestVerification", Throwable("authService.requestVerification failed"))
                        }
                    }
                    // The countdown restarts after every result, and also after an error below, so
                    // a new request is blocked for another 30 seconds either way.
                    startCountDown()
                }, {
                    DialogHelper.showAlert(this, "VerificationCodeActivity", "authService.requestVerification", it)
                    startCountDown()
                }))
    }

    fun validate(v: View) {
        disposables.add(viewModel.validate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // FAILED clears the entered code once the dialog is dismissed.
                    // TOO_MANY_ATTEMPTS leaves this flow through goToPreSignUp. Results not listed
                    // are ignored.
                    when (it) {
                        LoginHelper.Result.SUCCESS -> {
                            onLoginSuccess()
                        }
                        LoginHelper.Result.FAILED -> {
                            DialogHelper.showDialog(this, R.string.verification_code_error, getString(R.string.verification_code_error_message), onOK = { viewModel.verificationCode.set("") })
                        }
                        LoginHelper.Result.NO_NETWORK -> DialogHelper.showDialog(this, R.string.oops, getString(R.string.error_no_connection))
                        LoginHelper.Result.TOO_MANY_ATTEMPTS -> {
                            DialogHelper.showDialog(this, R.string.oops, getString(R.string.verification_code_error), onOK = { goToPreSignUp() })
                        }
                        LoginHelper.Result.UPDATE_REQUIRED -> {
                            VersionUpdateRequiredActivity.start(this)
                        }
                        else -> {}
                    }
                }))
    }

    private fun startCountDown() {
        // Cleared here and set again only in onFinish, so a new code cannot be requested while a
        // countdown is running.
        viewModel.canRequestNewCode.set(false)
        countDownTimer = object: CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The value is rounded up so the label never shows zero. For example, 29998 ms
                // left gives 29 + 1 = 30, and 999 ms left gives 0 + 1 = 1.
                val tick = ((millisUntilFinished / 1000).toInt() + 1)
                val str = "${getString(R.string.verification_code_send_again)} ($tick)"
                binding.sendSMSButton.text = str
                val strCall = "${getString(R.string.verification_code_call_me)} ($tick)"
                binding.callMeButton.text = strCall
            }

            override fun onFinish() {
                // When the countdown ends, requests are allowed again and both buttons go back to
                // their plain labels without a number.
                viewModel.canRequestNewCode.set(true)
                binding.sendSMSButton.setText(R.string.verification_code_send_again)
                binding.callMeButton.setText(R.string.verification_code_call_me)
            }
        }.start()
    }

}
