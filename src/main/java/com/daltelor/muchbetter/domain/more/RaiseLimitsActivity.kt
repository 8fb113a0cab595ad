/*
 * Explains how to raise limits and offers three actions: closing the screen, opening a download
 * page, and emailing support. Opening the download page is tracked in analytics first. The support
 * address inside the description is made clickable. Tapping it reads the stored phone number and
 * opens an email with that number in the subject.
 */
package com.daltelor.muchbetter.domain.more

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.databinding.ActivityRaiseLimitsBinding
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.open
import com.daltelor.muchbetter.util.openSupportEmail
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RaiseLimitsActivity : Hilt_RaiseLimitsActivity() {

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var preferencesService: PreferencesService

    fun close(view: View) {
        finish()
    }

    fun openDownloadPage(view: View) {
        analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.OPEN_RAISE_LIMIT_FORM_DOWNLOAD))
        open("https://www.site.example/wealthsource", this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRaiseLimitsBinding.inflate(layoutInflater)

        val email = "vip@support.example"
        // The formatted template must contain the address. Otherwise indexOf returns -1, and
        // setSpan rejects a negative start. Only the first occurrence of the address is made
        // clickable.
        val template = getString(R.string.raise_limits_description, email)
        val spannableString = SpannableString(template).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // first() suspends until the preferences flow gives a value, so a
                        // coroutine is needed. Tied to lifecycleScope, it is cancelled if the
                        // activity is destroyed before the number arrives.
                        lifecycleScope.launch {
                            openSupportEmail(this@RaiseLimitsActivity, email, subject = "VIP limit increase +${preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()}")
                        }
                    }
                },
                indexOf(email),
                // the span stops one character before the end of the address
                indexOf(email) + email.length - 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // The text must be a SpannableString carrying the ClickableSpan for the address to react
        // to taps.
        binding.description.text = spannableString

        setContentViewWithEnableEdgeToEdge(binding.root)
    }
}
