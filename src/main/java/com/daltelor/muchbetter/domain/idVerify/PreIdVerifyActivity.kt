/*
 * Shows the statement screen that comes before ID verification. It binds the inherited
 * idVerifyViewModel into the inflated layout and sends the user either on to CheckDetailsActivity
 * or, for "do it later", to WelcomeIdDoItLaterActivity, tracking an analytics event for each
 * choice.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsEvent.Name
import com.daltelor.muchbetter.databinding.ActivityPreIdVerifyBinding
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge

class PreIdVerifyActivity : IdVerifyBaseActivity() {

    companion object {

        fun start(context: Context) {
            val starter = Intent(context, PreIdVerifyActivity::class.java)
            context.startActivity(starter)
        }
    }

    fun close(view: View) {
        finish()
    }

    fun doItLater(view: View) {
        // Finishing after the launch removes this screen from the back stack, so back from the
        // later screen does not return here.
        idVerifyViewModel.analyticsService.track(AnalyticsEvent(Name.ID_VERIFY_STATEMENT_DO_IT_LATER))
        startActivity(Intent(this, WelcomeIdDoItLaterActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPreIdVerifyBinding.inflate(layoutInflater)
        // Without a lifecycle owner, observable values bound in the layout would not refresh on
        // screen.
        binding.lifecycleOwner = this
        binding.idVerifyViewModel = idVerifyViewModel
        setContentViewWithEnableEdgeToEdge(this, binding.root)
    }

    fun verify(view: View) {
        idVerifyViewModel.analyticsService.track(AnalyticsEvent(Name.ID_VERIFY_STATEMENT_VERIFY_ME))
        // This screen is not finished here, so back from CheckDetailsActivity returns to the
        // statement.
        startActivity(Intent(this, CheckDetailsActivity::class.java))
    }
}
