/*
 * Holds a screen's marketing and consent toggles as state flows and persists them when asked.
 * Marketing push and email flags start from the cached user profile and are sent to the backend
 * only through savePrivacySettings. Consent flags start from the cache and are then replaced by
 * the stored preference values read in init. saveConsentPreferences writes consents to both the
 * cache and preferences. The update setters change only in-memory state until a save runs.
 */
package com.daltelor.muchbetter.domain.account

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Two PreferencesService instances are injected: init reads through preferencesService, while
 * consent writes go through sharedPreferences.
 */
class MarketingViewModel (
    private val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val preferencesService: PreferencesService,
    private val saveUserPreferencesHelper: SaveUserPreferencesHelper,
    private val sharedPreferences: PreferencesService,
    val analyticsService: AnalyticsService
) : ViewModel(){

    /**
     * A null profile value is treated as not allowed, so the flow always starts with a non-null
     * Boolean.
     */
    private val _marketingPushNotificationsAllowed = MutableStateFlow(cache.userProfile.marketingPushNotificationsAllowed ?: false)
    val marketingPushNotificationsAllowed: StateFlow<Boolean> = _marketingPushNotificationsAllowed

    private val _marketingEmailsAllowed = MutableStateFlow(cache.userProfile.marketingEmailsAllowed ?: false)
    val marketingEmailsAllowed: StateFlow<Boolean> = _marketingEmailsAllowed

    /**
     * The cache value is shown until init's preference read overwrites it shortly after
     * construction.
     */
    private val _storageAllowed = MutableStateFlow(cache.storageAllowed)
    val storageAllowed: StateFlow<Boolean> = _storageAllowed

    private val _userAllowed = MutableStateFlow(cache.userAllowed)
    val userAllowed: StateFlow<Boolean> = _userAllowed

    private val _personalisationAllowed = MutableStateFlow(cache.personalizationAllowed)
    val personalisationAllowed: StateFlow<Boolean> = _personalisationAllowed

    private val _analyticsAllowed = MutableStateFlow(cache.analyticsAllowed)
    val analyticsAllowed: StateFlow<Boolean> = _analyticsAllowed

    /**
     * True only while a marketing save subscription is active, so the UI can block input
     * meanwhile.
     */
    private val _isBusy = MutableStateFlow(false)
    var isBusy: StateFlow<Boolean> = _isBusy

    /**
     * The caller sets this before opening system settings, and the next resume checks it.
     */
    var wentToSettings = false

    // Define a coroutine scope
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private var previousNotificationsEnabled = false
    private var shouldFinish = false

    /**
     * The initiated event is tracked when this method is called, even if the Completable is never
     * subscribed. The success event fires only on completion. doFinally clears the busy flag after
     * completion, error or disposal, so isBusy does not stay stuck on failure.
     */
    private fun saveMarketingPreferences(pushNotificationsEnabled: Boolean, emailsEnabled: Boolean): Completable {
        analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.MARKETING_PREF_UPDATE_INITIATED))
        return cacheRefresher.updateMarketingPreferences(MarketingPrefs(pushNotificationsEnabled, emailsEnabled))
            .ignoreElement()
            .doOnSubscribe { updateIsBusy(true) }
            .doOnComplete { analyticsService.track(AnalyticsEvent(AnalyticsEvent.Name.MARKETING_PREF_UPDATE_SUCCESS)) }
            .doFinally { updateIsBusy(false) }
    }


    /**
     * Runs in viewModelScope, so a save still pending when the ViewModel is cleared is cancelled.
     */
    private fun saveNotificationsEnabled(enabled: Boolean) {
        viewModelScope.launch {
            saveUserPreferencesHelper.save(enabled)
        }
    }

    /**
     * Uses its own Main-dispatcher scope rather than viewModelScope, so these writes are not
     * cancelled when the ViewModel is cleared. The four keys are written one after another inside
     * a single coroutine.
     */
    private fun setConsentSharedPreferences(
        consentStorage: Boolean,
        consentUser: Boolean,
        consentPersonalisation: Boolean,
        consentAnalytics: Boolean
    ) = coroutineScope.launch {
        sharedPreferences.setBool(PreferencesService.Key.CONSENT_STORAGE,consentStorage)
        sharedPreferences.setBool(PreferencesService.Key.CONSENT_USER, consentUser)
        sharedPreferences.setBool(PreferencesService.Key.CONSENT_PERSONALISATION, consentPersonalisation)
        sharedPreferences.setBool(PreferencesService.Key.CONSENT_ANALYTICS, consentAnalytics)
    }

    private fun updateIsBusy(isBusy: Boolean) {
        _isBusy.value = isBusy
    }

    /**
     * The four reads run in sequence in one coroutine, and each takes only the first emitted
     * value, so later changes to the stored preferences are not observed.
     */
    init {
        viewModelScope.launch{

            val savedConsentStorage = preferencesService.getBool(PreferencesService.Key.CONSENT_STORAGE).first()
            _storageAllowed.value = savedConsentStorage

            val savedConsentUser = preferencesService.getBool(PreferencesService.Key.CONSENT_USER).first()
            _userAllowed.value = savedConsentUser

            val savedConsentPersonalisation = preferencesService.getBool(PreferencesService.Key.CONSENT_PERSONALISATION).first()
            _personalisationAllowed.value = savedConsentPersonalisation

            val savedConsentAnalytics = preferencesService.getBool(PreferencesService.Key.CONSENT_ANALYTICS).first()
            _analyticsAllowed.value = savedConsentAnalytics
        }
    }

    /**
     * The enabled state is saved on every resume. The settings event is tracked only once per trip
     * to settings, because wentToSettings is cleared here.
     */
    fun resumedWithNotificationsEnabled(enabled: Boolean) {
        saveNotificationsEnabled(enabled)
        if(wentToSettings){
            analyticsService.track(AnalyticsEvent.pushNotificationsSettingsEnabled(enabled))
            wentToSettings = false
            shouldFinish = true
        }
        previousNotificationsEnabled = enabled
    }

    /**
     * The cache is updated synchronously, but the preference writes finish later. The consent
     * state flows are not touched here, so the UI keeps whatever values the update setters last
     * set.
     */
    fun saveConsentPreferences(storageAllowedAux: Boolean, userAllowedAux: Boolean, personalizationAllowedAux: Boolean, analyticsAllowedAux: Boolean){
        cache.storageAllowed = storageAllowedAux
        cache.userAllowed = userAllowedAux
        cache.personalizationAllowed = personalizationAllowedAux
        cache.analyticsAllowed = analyticsAllowedAux

        setConsentSharedPreferences(storageAllowedAux, userAllowedAux, personalizationAllowedAux, analyticsAllowedAux)

    }

    /**
     * Sends the current flow values, including any toggles changed through the update setters
     * since the last save.
     */
    fun savePrivacySettings() : Completable{
        return saveMarketingPreferences(
            marketingPushNotificationsAllowed.value,
            marketingEmailsAllowed.value
        )
    }

    /**
     * Changes in-memory state only, and nothing is persisted until a save method runs.
     */
    fun updatePushNotificationsAllowed(value: Boolean) {
        _marketingPushNotificationsAllowed.value = value
    }

    fun updateEmailNotificationsAllowed(value: Boolean) {
        _marketingEmailsAllowed.value = value
    }

    fun updateStorageAllowed(value: Boolean) {
        _storageAllowed.value = value
    }

    fun updateUserAllowed(value: Boolean) {
        _userAllowed.value = value
    }

    fun updatePersonalisationAllowed(value: Boolean) {
        _personalisationAllowed.value = value
    }

    fun updateAnalyticsAllowed(value: Boolean) {
        _analyticsAllowed.value = value
    }

}
