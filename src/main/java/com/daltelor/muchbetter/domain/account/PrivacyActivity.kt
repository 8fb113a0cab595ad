/*
 * Shows and saves two groups of user preferences: two marketing opt-ins (push and email) and four
 * data-consent flags (ad storage, ad user data, ad personalisation, analytics storage). The
 * activity collects each value from MarketingViewModel as Compose state and passes it to the
 * stateless PrivacyScreen, which reports switch taps back through callbacks. Marketing taps go
 * through onToggle, which tracks an event, flips one value, saves through an Rx call and may offer
 * to open notification settings. Consent taps send all four flags, with one flipped, to
 * handleUserContent, which updates the view model, saves the flags and applies them to Firebase
 * Analytics.
 */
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
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltelor.muchbetter.theme.TopBar

/**
 * Hilt entry point, so the view model returned by viewModels() can be built with its injected
 * dependencies, including the analyticsService used below.
 */
@AndroidEntryPoint
class PrivacyActivity: Hilt_PrivacyActivity() {

    /**
     * Scoped to this activity by viewModels(), so values and the wentToSettings flag survive
     * configuration changes.
     */
    private val viewModel by viewModels<MarketingViewModel>()
    /**
     * Used both for the screen-view event and as the screen argument of every marketing preference
     * event.
     */
    private val screenName = "Privacy"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars; the Scaffold's innerPadding below keeps the list
        // clear of the top bar.
        enableEdgeToEdge()
        setContent {
            // Each collectAsState call recomposes the screen when the matching view model value
            // changes, so a switch moves only after the view model's value changes.
            val marketingPushNotificationsAllowed by viewModel.marketingPushNotificationsAllowed.collectAsState()
            val marketingEmailsAllowed by viewModel.marketingEmailsAllowed.collectAsState()
            val storageAllowed by viewModel.storageAllowed.collectAsState()
            val userAllowed by viewModel.userAllowed.collectAsState()
            val personalisationAllowed by viewModel.personalisationAllowed.collectAsState()
            val analyticsAllowed by viewModel.analyticsAllowed.collectAsState()
            // Passed as disabled, which greys out all six switches while it is true.
            val isBusy by viewModel.isBusy.collectAsState()
            MBTheme3 {


                // Callbacks are member references, so PrivacyScreen never touches the view model
                // and can be previewed with no-op lambdas.
                PrivacyScreen(
                    pushMarketing = marketingPushNotificationsAllowed,
                    emailMarketing = marketingEmailsAllowed,
                    storage = storageAllowed,
                    userData = userAllowed,
                    personalisation = personalisationAllowed,
                    analytics = analyticsAllowed,
                    disabled = isBusy,
                    onToggleClick = ::onToggle,
                    onBackClick = ::finish,
                    onConsentChange = ::handleUserContent
                )
            }
        }
    }
    /**
     * Runs on each return to the screen, including coming back from the system notification
     * settings opened by the dialog in onToggle.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analyticsService.track(AnalyticsEvent.screenView(screenName,"PrivacyActivity"))
        // Read again on each resume because the user may have changed the system notification
        // permission while away; the view model receives the current status.
        val areNotificationsEnabled = NotificationHelper.areNotificationsEnabled(this)
        viewModel.resumedWithNotificationsEnabled(areNotificationsEnabled)
    }

    /**
     * Expects R.id.pushToggle or R.id.emailToggle; any other id changes nothing and tracks
     * nothing, but savePrivacySettings still runs.
     */
    fun onToggle(id:Int) {
        // Tracked before the flip, so the event carries the previous value: turning push off from
        // true records true.
        trackMarketingPrefChanged(id)

        if (id == R.id.pushToggle) {
            // Flips whatever the view model currently holds rather than a value passed from the
            // switch.
            viewModel.updatePushNotificationsAllowed(!viewModel.marketingPushNotificationsAllowed.value)
        } else if (id == R.id.emailToggle) {
            viewModel.updateEmailNotificationsAllowed(!viewModel.marketingEmailsAllowed.value)
        }

        // The subscription is added to disposables; results come back on the main thread because
        // the success path may show a dialog.
        disposables.add(
            viewModel.savePrivacySettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Read after the save completes, and together with the already flipped push
                    // value, so the dialog appears only when push marketing now ends up on.
                    val areNotificationsEnabled = NotificationHelper.areNotificationsEnabled(this)
                    // Push marketing was turned on while system notifications are off: offer to open settings
                    if(!areNotificationsEnabled && id == R.id.pushToggle  && viewModel.marketingPushNotificationsAllowed.value) {

                        // Confirming sets wentToSettings before leaving, so the flag is already
                        // set when onResume next reports the notification status; either choice is
                        // tracked with true or false.
                        DialogHelper.showDialog(
                            this,
                            R.string.privacy_get_notifications,
                            getString(R.string.privacy_open_settings),
                            true,
                            getString(R.string.privacy_settings),
                            onOK = {
                                viewModel.wentToSettings = true
                                openAppNotificationSettings()
                                viewModel.analyticsService.track(AnalyticsEvent.pushNotificationsGoToSettings(true))
                            },
                            onSecondary = {
                                viewModel.analyticsService.track(AnalyticsEvent.pushNotificationsGoToSettings(false))
                            }
                        )

                    }
                }, { error ->
                    DialogHelper.showAlert(this, "PrivacyActivity", "onToggle", error)
                })
        )
    }

    /**
     * Receives the full set of four flags, not just the changed one; e.g. tapping storage while
     * all are on arrives as (false, true, true, true).
     */
    private fun handleUserContent(adStorageBool: Boolean,
                                  adUserDataBool: Boolean,
                                  adPersonalizationBool: Boolean,
                                  analyticsStorageBool: Boolean) {
        // Updating the view model state first makes the switches reflect the new values in the
        // next recomposition.
        viewModel.updateStorageAllowed(adStorageBool)
        viewModel.updateUserAllowed(adUserDataBool)
        viewModel.updatePersonalisationAllowed(adPersonalizationBool)
        viewModel.updateAnalyticsAllowed(analyticsStorageBool)
        // Persists the same four values that were just applied to the view model state.
        viewModel.saveConsentPreferences(adStorageBool,adUserDataBool,adPersonalizationBool,analyticsStorageBool)
        // All four consent types are sent on every call, each mapped to GRANTED or DENIED; with
        // (false, true, true, true) only AD_STORAGE is DENIED.
        Firebase.analytics.setConsent(mapOf(
            FirebaseAnalytics.ConsentType.AD_STORAGE to if (adStorageBool) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to if (analyticsStorageBool) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to if (adUserDataBool)  FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to if (adPersonalizationBool) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED))
    }
    /**
     * Ids other than the two marketing toggles track no event.
     */
    private fun trackMarketingPrefChanged(id: Int) {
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

/**
 * Stateless: every value comes in as a parameter and every tap goes out through a callback, so the
 * caller must feed back new values for a switch to change.
 */
@Composable
fun PrivacyScreen(
    pushMarketing: Boolean,
    disabled: Boolean,
    emailMarketing: Boolean,
    storage: Boolean,
    userData: Boolean,
    personalisation: Boolean,
    analytics: Boolean,
    onToggleClick: (Int) -> Unit,
    onBackClick: () -> Unit,
    onConsentChange: (Boolean, Boolean, Boolean, Boolean) -> Unit
) {
    Scaffold(
        topBar = { TopBar(titleResId = R.string.privacy_title, onBackClick = onBackClick) }
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // First bordered group: the two marketing opt-ins, each reported to onToggleClick by
            // its view id.
            SectionTitle(stringResource(R.string.privacy_marketing_consent))
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .border(1.dp, Color.LightGray, shape = MaterialTheme.shapes.medium)
            ) {
                ToggleRow(
                    icon = R.drawable.ic_push_notification,
                    title = stringResource(R.string.privacy_marketing_notifications),
                    subtitle = stringResource(R.string.consent_allow_storage),
                    checked = pushMarketing,
                    enabled = !disabled,
                    onToggle = { onToggleClick.invoke(R.id.pushToggle) }
                )
                HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
                ToggleRow(
                    icon = R.drawable.ic_mail,
                    title = stringResource(R.string.privacy_marketing_email),
                    subtitle = stringResource(R.string.privacy_email_text, "ExampleWallet"),
                    checked = emailMarketing,
                    enabled = !disabled,
                    onToggle = { onToggleClick.invoke(R.id.emailToggle) }
                )
            }

            // Second bordered group: the four consent flags, each reported through
            // onConsentChange.
            SectionTitle(stringResource(R.string.consent_data_preferences_title))
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .border(1.dp, Color.LightGray, shape = MaterialTheme.shapes.medium)
            ) {
                // Each consent row sends the current values of all four flags with only its own
                // negated, because the callback takes the full set; with storage, userData,
                // personalisation, analytics = true, false, true, false a tap here sends false,
                // false, true, false.
                ToggleRow(
                    icon = R.drawable.ic_push_notification,
                    title = stringResource(R.string.consent_storage_title),
                    subtitle = stringResource(R.string.consent_allow_storage),
                    checked = storage,
                    enabled = !disabled,
                    onToggle = {
                        onConsentChange.invoke(!storage, userData, personalisation, analytics)
                    },
                    showIcon = false
                )

                // Same pattern as above: only userData is negated.
                HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
                ToggleRow(
                    icon = R.drawable.ic_mail,
                    title = stringResource(R.string.consent_user),
                    subtitle = stringResource(R.string.consent_allow_user_data),
                    checked = userData,
                    enabled = !disabled,
                    onToggle = {
                        onConsentChange.invoke(storage, !userData, personalisation, analytics)
                    },
                    showIcon = false
                )
                // Only personalisation is negated.
                HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
                ToggleRow(
                    icon = R.drawable.ic_mail,
                    title = stringResource(R.string.consent_personalisation_title),
                    subtitle = stringResource(R.string.consent_allow_personalisation),
                    checked = personalisation,
                    enabled = !disabled,
                    onToggle = {
                        onConsentChange.invoke(storage, userData, !personalisation, analytics)
                    },
                    showIcon = false
                )
                // Only analytics is negated.
                HorizontalDivider(thickness = 1.dp, color = Color.LightGray)
                ToggleRow(
                    icon = R.drawable.ic_mail,
                    title = stringResource(R.string.consent_analytics_title),
                    subtitle = stringResource(R.string.consent_allow_analytics),
                    checked = analytics,
                    enabled = !disabled,
                    onToggle = {
                        onConsentChange.invoke(storage, userData, personalisation, !analytics)
                    },
                    showIcon = false
                )
            }
        }
    }
}

/**
 * Grey small title placed above each bordered group, indented 16 dp from the start and top.
 */
@Composable
fun SectionTitle(title: String)
{
    Box(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = title,
            color = Color.Gray,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Controlled switch row: onCheckedChange ignores the new value and just calls onToggle, so the
 * caller works out the flip from its own state.
 */
@Composable
fun ToggleRow(
    icon: Int,
    title: String,
    subtitle: String,
    checked: Boolean,
    enabled: Boolean,
    onToggle: () -> Unit,
    showIcon: Boolean = true
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With showIcon false the icon argument is not drawn, but the Spacer below still adds 16
        // dp before the text.
        if (showIcon) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
            )
        }

        Spacer(Modifier.width(16.dp))

        // Weight 1f lets the text take the remaining width, which pushes the Switch to the end of
        // the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge)
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
        }
        Switch(
            checked = checked,
            onCheckedChange = { onToggle.invoke() },
            enabled = enabled
        )
    }
}

/**
 * Preview with fixed mixed values and no-op callbacks, so both switch states show without a view
 * model.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewPrivacyScreen() {
    MBTheme3 {
        PrivacyScreen(
            pushMarketing = true,
            disabled = false,
            emailMarketing = false,
            storage = true,
            userData = false,
            personalisation = true,
            analytics = false,
            onToggleClick = {},
            onBackClick = {},
            onConsentChange = { _, _, _, _ -> }
        )
    }
}
