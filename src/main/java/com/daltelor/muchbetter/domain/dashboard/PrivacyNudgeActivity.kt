/*
 * Shows a nudge screen asking the user to save marketing consent and turn on notifications, with
 * every outcome reported to analytics. The layout binds the view model directly, and execute and
 * onToggle are plain public methods taking a View. execute saves consent, then enableNotifications
 * either offers the system settings or finishes straight away. onResume passes the current
 * notification state to the view model on each resume and closes the screen when the view model's
 * shouldFinish is set. Back press records the nudge without the saved flag and closes.
 */
package com.daltelor.muchbetter.domain.dashboard

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.databinding.ActivityPrivacyNudgeBinding
import com.daltelor.muchbetter.domain.account.PrivacyViewModel
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.NotificationHelper
import com.daltelor.muchbetter.util.openAppNotificationSettings
import com.daltelor.muchbetter.util.setContentViewWithEnableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrivacyNudgeActivity : Hilt_PrivacyNudgeActivity() {

    private val viewModel: PrivacyViewModel by viewModels()
    private val screenName: String = "PrivacyNudge"

    /**
     * Switches to the main thread before the callbacks so that the dialog and finish run on the UI
     * thread. The subscription is kept in disposables.
     */
    fun execute(v: View) {
        disposables.add(
            viewModel.saveMarketingConsent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a successful save reaches the notification step. A failed save shows an
                    // alert and leaves the screen open.
                    enableNotifications()
                }, { t ->
                    DialogHelper.showAlert(this, "PrivacyNudgeActivity", "execute", t)
                })
        )
    }

    /**
     * When notifications are already on there is nothing left to ask, so the nudge is recorded as
     * saved and the screen closes.
     */
    private fun enableNotifications() {
        if (!NotificationHelper.areNotificationsEnabled(this)) {
            // Positive button opens the system notification settings, negative button just closes the nudge
            DialogHelper.showDialog(
                this,
                R.string.privacy_get_notifications,
                getString(R.string.privacy_open_settings),
                true,
                getString(R.string.privacy_settings),
                getString(R.string.cancel),
                {
                    lifecycleScope.launch {
                        // This branch does not call finish, so the activity stays underneath the
                        // settings screen. The flag is set before leaving, and onResume runs again
                        // when the user comes back.
                        viewModel.wentToSettings = true
                        openAppNotificationSettings()
                        viewModel.analyticsService.track(
                            AnalyticsEvent.pushNotificationsGoToSettings(
                                proceeded = true,
                                viewModel.timesNudged()
                            )
                        )
                        viewModel.trackMarketingNudge(currentValuesSaved = true)
                    }
                },
                {
                    // Declining still counts as a saved nudge, since consent was already stored in
                    // execute, and then the screen closes.
                    lifecycleScope.launch {
                        viewModel.analyticsService.track(
                            AnalyticsEvent.pushNotificationsGoToSettings(
                                proceeded = false,
                                viewModel.timesNudged()
                            )
                        )
                        viewModel.trackMarketingNudge(currentValuesSaved = true)
                        finish()
                    }
                }
            )
        } else {
            viewModel.trackMarketingNudge(currentValuesSaved = true)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityPrivacyNudgeBinding.inflate(layoutInflater).run {
            setToolbar(toolbar)
            viewModel = this@PrivacyNudgeActivity.viewModel
            lifecycleOwner = this@PrivacyNudgeActivity
            setContentViewWithEnableEdgeToEdge(root)
        }
        // Adding an enabled callback replaces the default back handling, so the screen must call
        // finish itself. It records the nudge with the default arguments, without the saved flag
        // that the execute paths pass.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.trackMarketingNudge()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsService.track(AnalyticsEvent.screenView(screenName, "PrivacyNudgeActivity"))
        // The state is read again on each resume, including the return from system settings, so
        // the view model sees any change made there.
        val enabled = NotificationHelper.areNotificationsEnabled(this)
        viewModel.resumedWithNotificationsEnabled(enabled)
        if (viewModel.shouldFinish) finish()
    }

    fun onToggle(view: View) {
        lifecycleScope.launch {
            // Only the push and email toggles are tracked, and any other view id is ignored. Each
            // toggle's value is compared with == true, so a null value is reported as false.
            when(view.id) {
                R.id.pushToggle -> {
                    viewModel.analyticsService.track(
                        AnalyticsEvent.marketingPrefChanged(
                            AnalyticsEvent.Name.MARKETING_PUSH_PREF_CHANGED,
                            viewModel.marketingPushNotificationsAllowed.value == true,
                            viewModel.timesNudged(),
                            screenName
                        )
                    )
                }
                R.id.emailToggle -> {
                    viewModel.analyticsService.track(
                        AnalyticsEvent.marketingPrefChanged(
                            AnalyticsEvent.Name.MARKETING_EMAIL_PREF_CHANGED,
                            viewModel.marketingEmailsAllowed.value == true,
                            viewModel.timesNudged(),
                            screenName
                        )
                    )
                }
            }
        }
    }
}
