/*
 * Shows a manual-verification screen whose subtitle is a string resource with the support address
 * filled in, plus a clickable span over that address. Tapping the span reads the stored phone
 * number from PreferencesService, blocking until the flow gives its first value. It then opens a
 * support e-mail whose subject ends with a plus sign followed by that number. close only finishes
 * the activity.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.databinding.ActivityManualVerificationBinding
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.openSupportEmail

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class ManualVerificationActivity : AppCompatActivity() {

    @Inject
    lateinit var preferencesService: PreferencesService

    fun close(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger fills preferencesService here. The span's click handler reads that field, so
        // injection has to happen before any tap.
        MuchBetterApp.getApplicationComponent().inject(this)
        super.onCreate(savedInstanceState)
        val binding: ActivityManualVerificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_manual_verification)
        val emailAddress: String = getString(R.string.manual_verification_subtitle, "help@wallet.example")
        // SpannableString.valueOf wraps the formatted subtitle so a span can be set on it. The
        // span's bounds come from searching this text for the address.
        val spannableString: Spannable = SpannableString.valueOf(emailAddress)
        // Makes the e-mail address inside the subtitle open the mail client
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openSupportEmail(this@ManualVerificationActivity,
                        "help@wallet.example", "Manual verification +" + runBlocking { preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first() })
            }
        }, spannableString.indexOf("help@wallet.example"), spannableString.indexOf("help@wallet.example") + "help@wallet.example".length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.subtitle.text = spannableString
    }
}
