package com.daltelor.muchbetter.domain.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.theme.MBTheme3
import com.daltelor.muchbetter.util.DialogHelper
import com.daltelor.muchbetter.util.NotificationHelper
import com.daltelor.muchbetter.util.openAppNotificationSettings
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class PrivacyActivity: Hilt_PrivacyActivity() {

    private val viewModel by viewModels<MarketingViewModel>()
    private val screenName = "Privacy"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            val marketingPushNotificationsAllowed by viewModel.marketingPushNotificationsAllowed.collectAsState()
            val marketingEmailsAllowed by viewModel.marketingEmailsAllowed.collectAsState()
            val storageAllowed by viewModel.storageAllowed.collectAsState()
            val userAllowed by viewModel.userAllowed.collectAsState()
            val personalisationAllowed by viewModel.personalisationAllowed.collectAsState()
            val analyticsAllowed by viewModel.analyticsAllowed.collectAsState()
            // isBusy is collected as state, so the screen recomposes whenever a save starts or
            // ends.
            val isBusy by viewModel.isBusy().collectAsState()
            MBTheme3 {


                PrivacyScreen(
                    marketingPushNotificationsAllowed = marketingPushNotificationsAllowed,
                    marketingEmailsAllowed = marketingEmailsAllowed,
                    storageAllowed = storageAllowed,
                    userAllowed = userAllowed,
                    personalisationAllowed = personalisationAllowed,
                    analyticsAllowed = analyticsAllowed,
                    isBusy = isBusy,
                    onPushToggle = ::onToggle,
                    onBack = ::finish,
                    onConsent = ::handleUserContent
                )
            }
        }
    }
    override fun onResume() {
        super.onResume()
        viewModel.analyticsService.track(AnalyticsEvent.screenView(screenName,"PrivacyActivity"))
        // Re-read on every resume, so returning from the system settings screen reports the
        // current notification state to the view model.
        val areNotificationsEnabled = NotificationHelper.areNotificationsEnabled(this)
        viewModel.resumedWithNotificationsEnabled(areNotificationsEnabled)
    }

    fun onToggle(id:Int) {
        // Runs before the flip below, so the tracked event carries the value the toggle had before
        // this tap.
        trackMarketingPrefChanged(id)

        if (id == R.id.pushToggle) {
            viewModel.updatePushNotificationsAllowed(!viewModel.marketingPushNotificationsAllowed.value)
        } else if (id == R.id.emailToggle) {
            viewModel.updateEmailNotificationsAllowed(!viewModel.marketingEmailsAllowed.value)
        }

        // Results come back on the main thread because the success path reads notification state
        // and may show a dialog. Keeping the subscription in disposables lets it be cleared
        // together with the others held there.
        disposables.add(
            viewModel.savePrivacySettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Checked only after the save succeeds. If the save fails, an alert is shown
                    // and no settings prompt appears.
                    val areNotificationsEnabled = NotificationHelper.areNotificationsEnabled(this)
                    // Push marketing was turned on while system notifications are off: offer to open settings
                    if(!areNotificationsEnabled && id == R.id.pushToggle  && viewModel.marketingPushNotificationsAllowed.value) {

                        // Shown only when the push toggle ended up on while system notifications
                        // are off. Turning push off, or any email change, never prompts.
                        DialogHelper.showDialog(
                            this,
                            R.string.privacy_get_notifications,
                            getString(R.string.privacy_open_settings),
                            true,
                            getString(R.string.privacy_settings),
                            onPositiveClicked = {
                                viewModel.wentToSettings = true
                                openAppNotificationSettings()
                                viewModel.analyticsService.track(AnalyticsEvent.pushNotificationsGoToSettings(true))
                            },
                            onNegativeClicked = {
                                viewModel.analyticsService.track(AnalyticsEvent.pushNotificationsGoToSettings(false))
                            }
                        )

                    }
                }, { error ->
                    DialogHelper.showAlert(this, "PrivacyActivity", "onToggle", error)
                })
        )
    }

    private fun handleUserContent(adStorageBool: Boolean,
                                  adUserDataBool: Boolean,
                                  adPersonalizationBool: Boolean,
                                  analyticsStorageBool: Boolean) {
        // View model state is updated before saving, so the screen reflects the choice before it
        // is persisted or sent to Firebase.
        viewModel.updateStorageAllowed(adStorageBool)
        viewModel.updateUserAllowed(adUserDataBool)
        viewModel.updatePersonalisationAllowed(adPersonalizationBool)
        viewModel.updateAnalyticsAllowed(analyticsStorageBool)
        viewModel.saveConsentPreferences(adStorageBool,adUserDataBool,adPersonalizationBool,analyticsStorageBool)
        // Each flag maps directly to GRANTED or DENIED. For example, a true value for
        // analyticsStorageBool sets ANALYTICS_STORAGE to GRANTED.
        Firebase.analytics.setConsent(mapOf(
            FirebaseAnalytics.ConsentType.AD_STORAGE to if (adStorageBool) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to if (analyticsStorageBool) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to if (adUserDataBool)  FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to if (adPersonalizationBool) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED))
    }
    private fun trackMarketingPrefChanged(id: Int) {
        // Ids other than the two toggles record no event. onToggle still saves the settings for
        // them.
        when (id) {
            R.id.pushToggle -> viewModel.analyticsService.track(
                AnalyticsEvent.marketingPrefChanged(
                    AnalyticsEvent.Name.MARKETING_PUSH_PREF_CHANGED,
                    viewModel.marketingPushNotificationsAllowed.value,
                    null,
                    screenName
                )
            )
            R.id.emailToggle -> viewModel.analyticsService.track(
                AnalyticsEvent.marketingPrefChanged(
                    AnalyticsEvent.Name.MARKETING_EMAIL_PREF_CHANGED,
                    viewModel.marketingEmailsAllowed.value,
                    null,
                    screenName
                )
            )
        }
    }
}
