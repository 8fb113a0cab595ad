/*
 * Shows manual verification instructions whose subtitle embeds the support email address as a
 * tappable link. Tapping it reads the stored phone number and opens an email to support with that
 * number in the subject.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityManualVerificationBinding
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.openSupportEmail
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManualVerificationActivity : Hilt_ManualVerificationActivity() {

    @Inject
    lateinit var preferencesService: PreferencesService

    fun close(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityManualVerificationBinding.inflate(layoutInflater)

        val email = "verification@support.example"

        val emailText = getString(
            R.string.manual_verification_subtitle,
            email
        )

        val mail = SpannableString.valueOf(emailText)
        // The span covers the first occurrence of the address in the formatted text. The string
        // resource must contain the address, since a missing address gives index -1 and setSpan
        // rejects that range.
        mail.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                // first() suspends until the stored phone number is read, so this runs in a
                // coroutine tied to the activity's lifecycle.
                lifecycleScope.launch {
                    openSupportEmail(
                        this@ManualVerificationActivity,
                        email,
                        "Manual verification +" + preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()
                    )
                }
            }
        }, mail.indexOf(email), mail.indexOf(email) + email.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.subtitle.text = mail
        // Without this movement method the TextView would not pass taps to the ClickableSpan.
        binding.subtitle.movementMethod = LinkMovementMethod.getInstance()

        setContentViewWithEnableEdgeToEdge(binding.root)
    }
}
