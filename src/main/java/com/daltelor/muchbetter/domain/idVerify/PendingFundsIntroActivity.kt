/*
 * Introduces the pending-funds verification flow using the view model inherited from
 * IdVerifyBaseActivity. verify tracks an event and opens CheckDetailsActivity while keeping this
 * screen underneath. doItLater tracks its own event and replaces this screen with
 * PendingFundsDoItLaterActivity. Callers use start to choose whether the do-it-later button
 * appears.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.ActivityPendingFundsIntroBinding
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge

class PendingFundsIntroActivity : IdVerifyBaseActivity() {

    fun doItLater(v: View) {
        idVerifyViewModel.analyticsService.track(
            AnalyticsEvent( AnalyticsEvent.Name.PENDING_FUNDS_WELCOME_DO_IT_LATER))
        val intent = Intent(this, PendingFundsDoItLaterActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPendingFundsIntroBinding.inflate(layoutInflater)
        // Lets the binding observe any LiveData it reads from the view model.
        binding.lifecycleOwner = this
        binding.idVerifyViewModel = idVerifyViewModel
        // Defaults to true, so an intent without the extra still shows the button.
        val showDoItLater = intent.getBooleanExtra(SHOW_DO_IT_LATER, true)
        binding.doItLaterButton.visibility = if (showDoItLater) View.VISIBLE else View.GONE
        setContentViewWithEnableEdgeToEdge(binding.root)
    }

    fun verify(v: View) {
        idVerifyViewModel.analyticsService.track(
            AnalyticsEvent( AnalyticsEvent.Name.PENDING_FUNDS_WELCOME_VERIFY_ME) )
        val intent = Intent(this, CheckDetailsActivity::class.java)
        startActivity(intent)
    }

    companion object {
        private const val SHOW_DO_IT_LATER = "show_do_it_later"
        /**
         * Writes the flag that onCreate reads back under the same key.
         */
        fun start(context: Context, showDoItLater: Boolean = true) {
            val i = Intent(context, PendingFundsIntroActivity::class.java)
            i.putExtra(SHOW_DO_IT_LATER, showDoItLater)
            context.startActivity(i)
        }
    }
}
