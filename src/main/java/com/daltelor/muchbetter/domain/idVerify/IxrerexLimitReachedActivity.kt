/*
 * Shows the screen for a user who hit the verification limit, offering either to close it or to
 * move to manual verification, which is tracked in analytics before the switch.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.databinding.ActivityIxrerexLimitReachedBinding
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IxrerexLimitReachedActivity : Hilt_IxrerexLimitReachedActivity() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    fun close(v: View) {
        finish()
    }

    fun goToManualVerification(v: View) {
        analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.MANUAL_VERIFICATION))
        val intent = Intent(this, ManualVerificationActivity::class.java)
        startActivity(intent)
        // Finishing here keeps this screen out of the back stack, so leaving manual verification
        // does not return to it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityIxrerexLimitReachedBinding.inflate(layoutInflater)
        setContentViewWithEnableEdgeToEdge(binding.root)
    }
}
