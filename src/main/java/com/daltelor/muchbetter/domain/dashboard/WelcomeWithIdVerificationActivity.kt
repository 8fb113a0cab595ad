/*
 * Welcome screen that offers to verify the user's ID now or later. onCreate fills the title and
 * description from the view model's first name and limit, shows the card and fob points only when
 * isEEA is true, and disables both buttons while isBusy is true. verify subscribes to
 * viewModel.verify(), keeps the subscription in the BaseActivity disposables and routes the
 * result. IXREREX opens the Ixrerex flow, going through PreIxrerexActivity first when there is an
 * intro message. COMPLETE shows a success dialog, and UNKNOWN or an error shows an alert.
 * doItLater opens WelcomeIdDoItLaterActivity and closes this screen.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.api.wallet.model.IdVerificationType
import com.daltelor.muchbetter.api.wallet.model.IdVerifyDetails
import com.daltelor.muchbetter.databinding.ActivityWelcomeWithIdVerificationBinding
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.view.BaseActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class WelcomeWithIdVerificationActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily by the injected factory, so it is first read only after
     * inject has run in onCreate.
     */
    private val viewModel: WelcomeWithIdVerificationViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        MuchBetterApp.getApplicationComponent().inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityWelcomeWithIdVerificationBinding.inflate(layoutInflater)
        // The shared binding now takes the ID flow's view model; this screen fills the same views
        // from its own view model after the binding's first pass.
        binding.executePendingBindings()
        binding.title.text = getString(R.string.id_verify_welcome_title, viewModel.userFirstName)
        binding.description.text = getString(R.string.id_verify_welcome_description, viewModel.getLimit())
        binding.pointWithdraw.visibility = View.VISIBLE
        binding.pointCard.visibility = if (viewModel.isEEA()) View.VISIBLE else View.GONE
        // The fob point copies the card point's visibility, so the two always show or hide
        // together.
        binding.pointFob.visibility = binding.pointCard.visibility
        viewModel.isBusy.observe(this) { binding.verifyMeButton.isEnabled = !it; binding.doItLaterButton.isEnabled = !it }
        setContentView(binding.root)
    }

    fun doItLater(v: View) {
        Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.ID_VERIFY_WELCOME_DO_IT_LATER))
        startActivity(Intent(this, WelcomeIdDoItLaterActivity::class.java))
        finish()
    }

    fun verify(v: View) {
        Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.ID_VERIFY_WELCOME_VERIFY_ME))
        // Results are handled on the main thread because the handlers start activities and show
        // dialogs.
        disposables.add(viewModel.verify()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ verifyDetails: IdVerifyDetails ->
                when (verifyDetails.verificationType) {
                    IdVerificationType.IXREREX -> {
                        // A non-empty intro message sends the user through the interstitial, which
                        // starts IxrerexActivity itself when they tap Got it.
                        if (viewModel.ixrerexIntroMessage.isNotEmpty()) {
                            PreIxrerexActivity.start(this, verifyDetails, viewModel.ixrerexIntroMessage)
                        } else {
                            IxrerexActivity.start(this, verifyDetails)
                        }
                        // Finishing here means pressing back from the verification flow does not
                        // return to this welcome screen.
                        finish()
                    }
                    IdVerificationType.COMPLETE -> {
                        // The screen closes only when the dialog's OK is pressed, not right away.
                        DialogHelper.showDialog(this, R.string.id_verification_success_title, getString(R.string.id_verification_complete),
                            onOK = { finish() })
                    }
                    IdVerificationType.UNKNOWN ->
                        DialogHelper.showAlert(this, WelcomeWithIdVerificationActivity::class.java.simpleName, "verify", Throwable("Unknown ID verification type"),
                            null,
                            onSecondary = { finish() },
                            onOK = { finish() })
                    else -> {}
                }
            }) { error: Throwable ->
                DialogHelper.showAlert(this, WelcomeWithIdVerificationActivity::class.java.simpleName, "verify", error,
                    null,
                    onSecondary = { finish() },
                    onOK = { finish() })
            })
    }
}
