/*
 * Shows a blocking screen that tells the user a document check is required. Tapping the email
 * address in the text opens a support email whose subject includes the stored phone number. On
 * every resume, the screen sends the user to passcode login if no session token is cached.
 * Otherwise it refreshes user details and closes itself once the cached flags say the check is no
 * longer required. Back presses are swallowed.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.api.wallet.model.UserFlags
import com.daltelor.muchbetter.databinding.ActivityDocCheckRequiredBinding
import com.daltelor.muchbetter.domain.signup.PasscodeLoginActivity
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.openSupportEmail
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics

@AndroidEntryPoint
class DocCheckRequiredActivity : Hilt_DocCheckRequiredActivity() {

    @Inject
    lateinit var preferencesService: PreferencesService

    @Inject
    lateinit var cache: Cache

    @Inject
    lateinit var cacheRefresher: CacheRefresher

    /**
     * Each onResume adds a subscription here, and they are cleared only in onDestroy, so repeated
     * resumes accumulate subscriptions until then.
     */
    private val disposables = CompositeDisposable()

    // Back navigation is disabled on this screen
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityDocCheckRequiredBinding.inflate(layoutInflater)

        val emailAddress = "verification@mailer.example"
        // The resource string is formatted with the address, and the span is placed by searching
        // the result for that same address.
        val email = getString(
            R.string.doc_check_email_to,
            emailAddress,
        )
        val  ss: Spannable = SpannableString.valueOf(email)
        // The span runs from indexOf to indexOf plus the address length. For example, an address
        // starting at index 9 with 27 characters covers indices 9 to 36.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A coroutine is needed because the phone number comes from a Flow. first() takes
                // its current value and stops collecting.
                lifecycleScope.launch {
                    val phone = preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()
                    openSupportEmail(
                        this@DocCheckRequiredActivity,
                        emailAddress,
                        "Additional info required +${phone}",
                    )
                }
            }

        }, ss.indexOf("verification@mailer.example"), ss.indexOf("verification@mailer.example") + "verification@mailer.example".length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.emailTo.text = ss

        setContentViewWithEnableEdgeToEdge(binding.root)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // This is checked before refreshing, so no refresh is attempted without a session. The
        // return stops the subscription below.
        if (cache.sessionToken == null) {
            FirebaseCrashlytics.getInstance().log("Going to PasscodeLogin from DocCheckRequiredActivity onResume")
            PasscodeLoginActivity.startClearTask(this)
            finish()
            return
        }

        disposables.add(
            cacheRefresher.refreshUserDetails
                .subscribe({
                    // Flags are read from the cache, not from the refresh result. Null flags or
                    // true keep the screen open, and only an explicit false finishes it.
                    val nullableUserFlags: UserFlags? = cache.userFlags.value
                    if (nullableUserFlags?.docCheckRequired == false) {
                        finish()
                    }
                }, {
                    // Refresh errors are ignored
                }))
    }
}
