/*
 * Hosts the verification-required screen with the cached intro message and handles its single
 * action. The button press records an analytics event and fetches a token from the wallet service
 * on an IO thread. Back on the main thread, it opens IxrerexHelperActivity with that token and
 * closes this screen; a failure shows an alert instead.
 */
package com.daltelor.muchbetter.domain.idVerify

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Activity displayed if the user has not yet completed IXREREX ID verification.
 */
@AndroidEntryPoint
class VerificationRequiredActivity : Hilt_VerificationRequiredActivity() {
    @Inject
    lateinit var cache: Cache

    @Inject
    lateinit var walletService: WalletService

    @Inject
    lateinit var analyticsService: AnalyticsService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContent {
            MBTheme3{
                VerificationRequiredScreen(cache.ixrerexIntroMessage) {
                    continueToIxrerex()
                }
            }
        }
    }

    /**
     * Handle "Verify my ID" button click.
     */
    fun continueToIxrerex() {
        // Tracked before the request, so the event is recorded even when fetching the token fails.
        analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.ID_VERIFY_VERIFICATION_REQUIRED_CONTINUE))

        // Results are observed on the main thread because each outcome either starts an activity
        // or shows a dialog.
        disposables.add(
            walletService.getIxrerexIdToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val token = it.id.token
                        IxrerexHelperActivity.start(this, token)
                        // Finishing removes this screen from the back stack, so returning from
                        // Ixrerex does not land here again.
                        finish()
                    }
                ) {
                    // On error this screen stays open, so the user can press the button again.
                    DialogHelper.showAlert(this, "VerificationRequiredActivity", "continueToIxrerex", it)
                }
        )
    }
}
