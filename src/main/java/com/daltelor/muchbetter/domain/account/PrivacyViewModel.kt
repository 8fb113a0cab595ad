/*
 * Backs a privacy consent screen: it exposes the user's cached marketing push and email consent as
 * editable LiveData, saves the chosen values as a Completable while toggling isBusy, and sends
 * analytics about the nudge and notification settings. Starting consent values are read once from
 * cache.userProfile at construction, and later change checks compare against that snapshot.
 * Notification work runs as fire-and-forget coroutines on viewModelScope.
 */
package com.daltelor.muchbetter.domain.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.model.MarketingPrefs
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PrivacyViewModel(
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val preferencesService: PreferencesService,
    private val saveUserPreferencesHelper: SaveUserPreferencesHelper,
    val analyticsService: AnalyticsService
) : ViewModel() {

    var previousNotificationsEnabled = false
    var wentToSettings = false
    var shouldFinish = false

    /**
     * Snapshot taken once at construction; a null profile value counts as not allowed, and later
     * edits to the LiveData never change it.
     */
    private val previousMarketingPushNotificationsAllowed = (cache.userProfile.marketingPushNotificationsAllowed ?: false)
    val marketingPushNotificationsAllowed = MutableLiveData<Boolean>(previousMarketingPushNotificationsAllowed)
    private val previousMarketingEmailsAllowed = (cache.userProfile.marketingEmailsAllowed ?: false)
    val marketingEmailsAllowed = MutableLiveData<Boolean>(previousMarketingEmailsAllowed)

    /**
     * A consent that is already granted hides its toggle, so saving resends the cached value for
     * it instead of the LiveData value.
     */
    val showPushMarketing: Boolean = cache.userProfile.marketingPushNotificationsAllowed != true
    val showEmailMarketing: Boolean = cache.userProfile.marketingEmailsAllowed != true

    val isBusy = MutableLiveData(false)

    fun saveMarketingConsent(): Completable {
        // Example: cached push is true, so showPushMarketing is false and marketingPush stays true
        // whatever the push LiveData holds.
        val marketingPush = if(showPushMarketing) {
            marketingPushNotificationsAllowed.value ?: false
        } else {
            cache.userProfile.marketingPushNotificationsAllowed ?: false
        }
        val marketingEmail = if(showEmailMarketing) {
            marketingEmailsAllowed.value ?: false
        } else {
            cache.userProfile.marketingEmailsAllowed ?: false
        }
        return saveMarketingPreferences(marketingPush, marketingEmail)
    }

    /**
     * The initiated event fires as soon as this is called, even if the Completable is never
     * subscribed. ignoreElement drops the refreshed result. doFinally resets isBusy on completion,
     * error or dispose, while the success event fires only on completion.
     */
    private fun saveMarketingPreferences(pushAllowed: Boolean, emailsAllowed: Boolean): Completable {
        analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.MARKETING_PREF_UPDATE_INITIATED))
        return cacheRefresher.updateMarketingPreferences(
            MarketingPrefs(
                marketingPushNotificationsAllowed = pushAllowed,
                marketingEmailsAllowed = emailsAllowed
            )
        )
            .ignoreElement()
            .doOnSubscribe { isBusy.postValue(true) }
            .doOnComplete { analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.MARKETING_PREF_UPDATE_SUCCESS)) }
            .doFinally { isBusy.postValue(false) }
    }

    /**
     * Nothing is returned, so the caller cannot observe when the save finishes or whether it
     * fails.
     */
    fun saveNotificationsEnabled(enabled: Boolean) {
        viewModelScope.launch {
            saveUserPreferencesHelper.save(enabled)
        }
    }

    fun setNotificationPermissionRequested() {
        viewModelScope.launch {
            preferencesService.setBool(PreferencesService.Key.ASKED_FOR_NOTIFICATIONS_PERMISSION, true)
        }
    }

    /**
     * Takes only the first emitted value of the stored count, defaulting to 0 when none is stored.
     */
    suspend fun timesNudged(): Int {
        return preferencesService.getInt(PreferencesService.Key.TIMES_SHOWN_PRIVACY_NUDGE, 0).first()
    }

    /**
     * With currentValuesSaved false, both current values are the snapshot itself, so the unchanged
     * event is always sent. Example: snapshot push false, email true, saved LiveData push true
     * gives a changed event with pushWasOff true and pushEnabled true.
     */
    fun trackMarketingNudge(currentValuesSaved: Boolean = false) {
        viewModelScope.launch {
            // A null LiveData value counts as false here.
            val currentPush = if(currentValuesSaved) marketingPushNotificationsAllowed.value == true else previousMarketingPushNotificationsAllowed
            val currentEmail = if(currentValuesSaved) marketingEmailsAllowed.value == true else previousMarketingEmailsAllowed

            val unchanged = (previousMarketingPushNotificationsAllowed == currentPush) && (previousMarketingEmailsAllowed == currentEmail)

            if(unchanged) {
                analyticsService.track(
                    AnalyticsEvent.marketingNudgeUnchanged(
                        pushWasOff = !previousMarketingPushNotificationsAllowed,
                        emailWasOff = !previousMarketingEmailsAllowed,
                        timesNudged = timesNudged()
                    )
                )
            } else {
                analyticsService.track(
                    AnalyticsEvent.marketingNudgeChanged(
                        pushWasOff = !previousMarketingPushNotificationsAllowed,
                        pushEnabled = currentPush,
                        emailWasOff = !previousMarketingEmailsAllowed,
                        emailEnabled = currentEmail,
                        timesNudged = timesNudged()
                    )
                )
            }
        }
    }

    /**
     * Saves the state on every resume. The analytics event and shouldFinish only follow when
     * wentToSettings is true, and clearing the flag limits this to one resume per settings visit.
     */
    fun resumedWithNotificationsEnabled(enabled: Boolean) {
        saveNotificationsEnabled(enabled)

        if(wentToSettings) {
            analyticsService.track(
                AnalyticsEvent.pushNotificationsSettingsEnabled(enabled)
            )
            wentToSettings = false
            shouldFinish = true
        }

        // Updated last, so it holds the value seen on the previous resume until this call ends.
        previousNotificationsEnabled = enabled
    }
}
