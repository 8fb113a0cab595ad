/*
 * Welcome screen that offers ID verification now or later, with its layout bound to the
 * idVerifyViewModel inherited from IdVerifyBaseActivity. Each button handler records its analytics
 * event before it navigates.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.ActivityWelcomeWithIdVerificationBinding
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge

class WelcomeWithIdVerificationActivity : IdVerifyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWelcomeWithIdVerificationBinding.inflate(layoutInflater)
        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions refresh
        // the views as their values change.
        binding.lifecycleOwner = this
        binding.idVerifyViewModel = idVerifyViewModel
        val view = binding.root
        setContentViewWithEnableEdgeToEdge(this, view)
    }

    fun verify(view: View) {
        idVerifyViewModel.analyticsService.track(
            AnalyticsEvent(AnalyticsEvent.Name.ID_VERIFY_WELCOME_VERIFY_ME),
        )
        startActivity(Intent(this, CheckDetailsActivity::class.java))
    }

    fun doItLater(view: View) {
        idVerifyViewModel.analyticsService.track(
            AnalyticsEvent(AnalyticsEvent.Name.ID_VERIFY_WELCOME_DO_IT_LATER),
        )
        startActivity(Intent(this, WelcomeIdDoItLaterActivity::class.java))
        // Unlike verify, this finishes the welcome screen, so pressing back from the do-it-later
        // screen does not return here.
        finish()
    }
}
