/*
 * Asks the view model for the user's identity verification state and handles the result on the
 * main thread. A finished or pending state shows an information dialog, an error shows an alert,
 * and either start state hands the token to another activity. An unauthorised failure sends the
 * user to passcode login instead of showing an error. Each branch ends this activity, either at
 * once or from a dialog button.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.annotation.SuppressLint
import androidx.activity.viewModels

import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.UnauthorisedException
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.util.DialogHelper

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import com.google.firebase.crashlytics.FirebaseCrashlytics

@AndroidEntryPoint
open class IdVerifyBaseActivity : Hilt_IdVerifyBaseActivity() {

    /**
     * The Disposable returned by subscribe is kept in disposables through also, which is why the
     * unused-result lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    fun verify() {
        idVerifyViewModel.getVerifyDetails()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is IdVerifyResult.Complete -> showIdVerifyCompleteDialog()
                        is IdVerifyResult.Pending -> showIdVerifyPendingDialog()
                        is IdVerifyResult.Error -> showIdVerifyErrorDialog(result.error)
                        is IdVerifyResult.Start -> {
                            // Both start states pass the token on and finish this activity at
                            // once, so going back does not return here. Only StartWithMessage also
                            // forwards the message.
                            IxrerexHelperActivity.start(this, result.token)
                            finish()
                        }
                        is IdVerifyResult.StartWithMessage -> {
                            PreIxrerexActivity.start(this, result.token, result.ixrerexMessage)
                            finish()
                        }
                    }
                },
                { ex ->
                    if (ex is UnauthorisedException) {
                        // The log is written before navigating so crash reports show which
                        // subclass sent the user to login.
                        FirebaseCrashlytics.getInstance().log("Going to PasscodeLogin from ${javaClass.simpleName} idVerifyViewModel.getVerifyDetails")
                        PasscodeLoginActivity.startClearTask(this)
                        finish()
                    } else {
                        showIdVerifyErrorDialog(ex)
                    }
                }
            )
            .also { disposables.add(it) }
    }

    private fun showIdVerifyErrorDialog(t: Throwable) {
        // The null is passed by position between named arguments. Both buttons finish the
        // activity.
        DialogHelper.showAlert(
            context = this,
            className = javaClass.simpleName,
            eventContext = "verify",
            throwable = t,
            null,
            onOK = { finish() },
            onSecondary = { finish() }
        )
    }

    private fun showIdVerifyPendingDialog() {
        DialogHelper.showDialog(
            context = this,
            titleId = R.string.id_verification_in_progress_title,
            message = this.getString(R.string.id_verification_in_progress_message),
            onOK = { finish() }
        )
    }

    private fun showIdVerifyCompleteDialog() {
        DialogHelper.showDialog(
            context = this,
            titleId = R.string.id_verification_success_title,
            message = getString(R.string.id_verification_complete),
            onOK = { finish() }
        )
    }

    /**
     * The view model is created lazily, on first access in verify.
     */
    val idVerifyViewModel by viewModels<IdVerifyViewModel>()
}
