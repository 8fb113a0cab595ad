/*
 * Shown when the scan start limit is reached; the buttons in its layout either close it or log the
 * choice and open manual verification in its place.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsEvent

class IxrerexLimitReachedActivity : AppCompatActivity(R.layout.activity_ixrerex_limit_reached) {

    fun close(v: View) {
        finish()
    }


    fun goToManualVerification(v: View) {
        Analytics.track(AnalyticsEvent(AnalyticsEvent.Name.MANUAL_VERIFICATION))

        startActivity(
            Intent(
                this,
                ManualVerificationActivity::class.java,
            )
        )
        // Finishing after the start removes this screen from the back stack.
        finish()
    }
}
