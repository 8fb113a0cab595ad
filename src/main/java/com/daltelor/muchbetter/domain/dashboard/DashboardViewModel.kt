/*
 * Picks the one intervention the dashboard should show next by testing conditions in a fixed
 * priority order in intervene and returning the first match as an InterveneResult. The conditions
 * read cached profile, flags, brand and country data, remote config values and stored preferences.
 * Per-session "shown" flags and the pending-transaction counter live in the SavedStateHandle,
 * while "seen" flags, counters and timestamps that must outlast the session go through
 * PreferencesService. After showing a result, the UI must call the matching set...Shown method, or
 * the next intervene call returns the same result. The class also exposes tab and feature
 * visibility properties and Rx refreshes of cached data.
 */
package com.daltelor.muchbetter.domain.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.persistence.PreferencesService.Key
import com.daltelor.muchbetter.util.BranchUtil
import com.daltelor.muchbetter.util.DeepLinkUtil
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

/*
 * DashboardViewModel.kt
 *
 * Decides which one-time intervention the dashboard shows next, such as
 * blocking screens, nudges, welcome screens or the app rating prompt.
 *
 * Shown-state flags for the current session are kept in the SavedStateHandle,
 * while flags that must persist are stored through the PreferencesService.
 */

class DashboardViewModel(
    val cache: Cache,
    private val cacheRefresher: CacheRefresher,
    private val preferencesService: PreferencesService,
    private val saveUserPreferencesHelper: SaveUserPreferencesHelper,
    val analyticsService: AnalyticsService,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Keys for SavedStateHandle entries, plus the thresholds used by the rate-app and
     * privacy-nudge checks.
     */
    companion object {
        private const val HAS_CLEARED_PENDING_TRANSACTIONS = "hasClearedPendingTransactions"

        private const val IN_APP_MESSAGE_SHOWN = "inAppMessageShown"

        private const val LATEST_PENDING_TRANSACTIONS_COUNT = "latestPendingTransactionsCount"

        private const val PENDING_TRANSACTIONS_SHOWN = "pendingTransactionsShown"

        private const val PENDING_FUNDS_WELCOME_SHOWN = "pendingFundsWelcomeShown"

        private const val PRIVACY_NUDGE_SHOWN = "privacyNudgeShown"

        private const val RATE_APP_SHOWN = "rateAppShown"

        private const val VERSION_UPDATE_AVAILABLE_SHOWN = "versionUpdateAvailableShown"

        private const val PROMOTIONAL_RING_SHOWN = "promotionalRingShown"

        /**
         * shouldAskToRateApp compares with <=, so the prompt is still eligible when the stored
         * asked count equals 5.
         */
        private const val MAX_ASK_RATE_COUNT = 5

        /**
         * The rate prompt needs at least this many cached completed transactions; 9 blocks it and
         * 10 allows it.
         */
        private const val USER_TRANSACTIONS_HISTORY_THRESHOLD = 10

        // Three days
        private const val RATE_LATER_INTERVAL_MILLIS = 259200000L

        /**
         * Multiplied by the remote "marketing_nudge_interval_days" value; for example, 7 days
         * gives 604800000 ms.
         */
        private const val MILLIS_IN_DAY = 86400000L

    }

    /**
     * Priority comes from the order of the when branches in intervene, not from this declaration
     * order; NONE means no branch matched.
     */
    enum class InterveneResult {
        ACCOUNT_BLOCKED,
        TERMS_OF_USE,
        GATHER_PROVINCE,
        GATHER_TAX_NUMBER,
        PASSCODE_CHANGE,
        SHOW_PAYMENT_APPROVAL_REQUEST,
        DEEP_LINK,
        BIOMETRICS_NUDGE,
        DOC_CHECK_REQUIRED,
        NOTIFICATIONS_NUDGE,
        PRIVACY_NUDGE,
        SHOW_WELCOME_WITH_PENDING_FUNDS,
        SHOW_WELCOME_WITH_ID_VERIFICATION,
        SHOW_WELCOME_WITH_ID_AND_ADDRESS_VERIFICATION,
        DOC_CHECK_ELECTRONIC_REQUIRED,
        SHOW_PENDING_TRANSACTIONS,
        APP_UPDATE_AVAILABLE,
        SHOW_RATE_APP,
        PROMOTIONAL_RING,
        TRIGGER_IN_APP_MESSAGE,
        NONE
    }

    /**
     * A null userFlags value counts as not corporate.
     */
    val isCorporateCustomer get() = cache.userFlags.value?.let { it.corporateCustomer == true } ?: false

    /**
     * True only when the devices tab is visible and the user's country is in the order-device
     * list.
     */
    val isOrderDeviceEnabled get() = country.let { isDevicesTabVisible && orderDeviceCountries.contains(it) }

    val isSendAskEnabled get() = cache.brand.send_ask && isSendAskEnabledForUserCountry

    /**
     * Set by the caller; when true, intervene refreshes profile and details before its checks, and
     * the referral intro becomes possible.
     */
    var isSignUp: Boolean = false

    /**
     * Reads false until setPendingTransactionsShown stores true.
     */
    internal val pendingTransactionsShown: Boolean get() = savedStateHandle[PENDING_TRANSACTIONS_SHOWN] ?: false

    private val brand get() = cache.brand
    private val countries get() = cache.countries
    /**
     * Set by the caller; the biometrics nudge is never offered while this is false.
     */
    var biometricsAvailable = false

    /**
     * A null offers country list counts as not available.
     */
    val isOffersAvailable get() = country.let { offers && offersCountries?.contains(it) ?: false }


    val addressVerificationInProgress get() = cache.userProfile.addressVerificationInProgressHighRisk

    val isCardAndDevicesTabVisible get() = isCardTabVisible || isDevicesTabVisible

    private val country get() = cache.userProfile.address.country

    val isWearablesEnabled get() = showWearables

    /**
     * Size of the pending transaction list recorded by the previous intervene call; 0 if none has
     * been recorded.
     */
    private val latestPendingTransactionsCount: Int get() = savedStateHandle[LATEST_PENDING_TRANSACTIONS_COUNT] ?: 0

    private val pendingFundsWelcomeShown: Boolean get() = savedStateHandle[PENDING_FUNDS_WELCOME_SHOWN] ?: false

    val requiresAddressVerification get() = cache.userProfile.requiresAddressVerificationHighRisk

    val requiresIdAndAddressVerification get() = cache.userProfile.requiresIdAndAddressVerification

    /**
     * Needs sign up, a Branch tracking code, a positive referral amount and the remote flag; a
     * referral amount of 0 gives false even when the flag is on.
     */
    val shouldShowReferralIntro: Boolean
        get() {
            if (isSignUp && BranchUtil.trackingCode != null) {
                if (FirebaseRemoteConfigUtil.long_("referral_amount") > 0L && FirebaseRemoteConfigUtil.boolean_("show_referral_intro")) return true
            }
            return false
        }

    val userDetailsRequired get() = cache.userFlags.value?.let { it.partyDetailsRequired == true } ?: false

    private val offers get() = brand.offers

    private val offersCountries get() = countries.offersCountries

    /**
     * Computed once at construction from the current values; each intervene call then updates it
     * from the pending transactions collector.
     */
    internal var shouldShowPendingTransactions = !pendingTransactionsShown && cache.pendingTransactions.value.isNotEmpty()

    private val cardCountries get() = countries.cardCountries

    /**
     * A cached physical card shows the tab whatever the country or brand settings.
     */
    private val isCardTabVisible get() = country.let { brand.card && cardCountries.contains(it) } || hasCachedCardType("PHYSICAL")

    private val deviceCountries get() = countries.deviceCountries

    private val orderDeviceCountries get() = countries.orderDeviceCountries

    // Any cached card that is not a physical card counts as a device
    private val isDevicesTabVisible get() = country.let { brand.fob && deviceCountries.contains(it) && (orderDeviceCountries.contains(it) || activateDeviceCountries.contains(it)) } || (cache.cards.value?.any { it.cardType != "PHYSICAL" } ?: false)

    private val activateDeviceCountries get() = countries.activateDeviceCountries

    /**
     * An empty country allows send/ask; a set country with a null country list blocks it.
     */
    private val isSendAskEnabledForUserCountry get() = if (country.isNotEmpty()) sendAskCountries?.contains(country) ?: false else true

    private val sendAskCountries get() = countries.sendAskCountries

    /**
     * Needs the remote flag and either a fob brand in a device country or a cached FOB card. When
     * the user's state is listed for their country in the remote state config, the user must also
     * be 19 or older; a null state is checked as the empty string.
     */
    private val showWearables: Boolean
        get() {
            val stateInCountry = isStateInCountry(country, state ?: "", FirebaseRemoteConfigUtil.fetchHideCardWearablesQLByState())
            return FirebaseRemoteConfigUtil.boolean_("wearables_enabled") &&
                (brand.fob && deviceCountries.contains(country) || hasCachedCardType("FOB")) &&
                ((stateInCountry && isUserOlderThan19()) || !stateInCountry)
        }

    private val state get() = cache.userProfile.address.state

    private fun hasCachedCardType(cardType: String): Boolean =
        cache.cards.value?.any { it.cardType == cardType } ?: false

    /**
     * Returns the first config whose country matches; later entries for the same country are
     * ignored.
     */
    private fun findStateConfigByCountry(
        country: String,
        stateConfigs: List<FirebaseRemoteConfigUtil.StateConfig>
    ): FirebaseRemoteConfigUtil.StateConfig? = stateConfigs.firstOrNull { it.country == country }

    private fun isStateInCountry(
        country: String,
        state: String,
        stateConfigs: List<FirebaseRemoteConfigUtil.StateConfig>
    ): Boolean = findStateConfigByCountry(country, stateConfigs)?.states?.contains(state) ?: false

    /**
     * Age is the year difference, less one when today's day of year is before the birth day of
     * year. Example: born on day 200, today is day 150 nineteen years later, so age is 18 and the
     * result is false. An empty or unparsable date also gives false.
     */
    private fun isUserOlderThan19(): Boolean {
        val dob = dateOfBirth
        if (dob.isNotEmpty()) {
            try {
                val birthDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.UK
                ).apply {
                    // Parsing in UTC keeps the parsed birth date independent of the device time
                    // zone.
                    timeZone = TimeZone.getTimeZone("UTC")
                }.parse(dob) ?: return false
                val today = Calendar.getInstance()
                val birthCal = Calendar.getInstance().apply {
                    time = birthDate
                }
                var age = today[Calendar.YEAR] - birthCal[Calendar.YEAR]
                if (today[Calendar.DAY_OF_YEAR] < birthCal[Calendar.DAY_OF_YEAR]){
                    age--
                }
                return age >= 19
            } catch (ignored: Exception) {}
        }
        return false
    }

    private val dateOfBirth get() = cache.userProfile.dateOfBirth

    /**
     * A forced address update always requires the province. For IT, it is required when the IT
     * state list is missing or does not contain the user's state; other countries never require it
     * here.
     */
    private val gatherProvinceRequired: Boolean
        get() {
            if (cache.userProfile.requiresForcedAddressUpdate) return true
            else if (country == "IT") {
                cache.countries.states?.firstOrNull { it.countryCode == "IT" }?.states?.let { states ->
                    return !states.contains(cache.userProfile.address.state ?: "")
                } ?: return true
            }
            return false
        }

    /**
     * Both the remote switch and the profile's forced tax number flag must be true.
     */
    private val gatherTaxNumber get() = FirebaseRemoteConfigUtil.boolean_("force_update_italian_tax_number") && cache.userProfile.requiresForcedTaxNumberUpdate

    /**
     * Set by intervene when pending transactions went from some to none; it gates the rate prompt.
     */
    private val hasClearedPendingTransactions: Boolean get() = savedStateHandle[HAS_CLEARED_PENDING_TRANSACTIONS] ?: false

    /**
     * The deep link subject must hold a value, and that value must not be NONE.
     */
    private val hasDeepLink get() = DeepLinkUtil.deepLink.hasValue() && DeepLinkUtil.deepLink.value != DeepLinkUtil.DeepLink.NONE

    private val inAppMessageShown: Boolean get() = savedStateHandle[IN_APP_MESSAGE_SHOWN] ?: false

    private val privacyNudgeShown: Boolean get() = savedStateHandle[PRIVACY_NUDGE_SHOWN] ?: false

    private val rateAppShown: Boolean get() = savedStateHandle[RATE_APP_SHOWN] ?: false

    private val shouldShowPaymentApprovalRequest get() = cache.paymentApprovalRequests.isNotEmpty()

    private val shouldShowPendingFundsWelcome get() = !pendingFundsWelcomeShown && cache.pendingLimitAvailabilityTransactions.isNotEmpty()

    private val termsOfUseRequired get() = cache.userProfile.termsAndConditionsDisplay?.isNotEmpty() == true

    private val versionUpdateAvailableShown: Boolean get() = savedStateHandle[VERSION_UPDATE_AVAILABLE_SHOWN] ?: false

    private val promotionalRingShown: Boolean get() = savedStateHandle[PROMOTIONAL_RING_SHOWN] ?: false

    /**
     * Records the pending-transaction counters, waits for the first pending transactions emission,
     * refreshes user data on sign up, then walks the priority list. The collector launched here
     * stays active in viewModelScope after its first value and keeps updating
     * shouldShowPendingTransactions.
     */
    suspend fun intervene(): InterveneResult {

        // Must run before the count is overwritten below. Example: previous count 3 and now empty
        // gives true; previous count 0 gives false.
        setHasClearedPendingTransactions(latestPendingTransactionsCount > 0 && cache.pendingTransactions.value.isEmpty())

        setLatestPendingTransactionsCount(cache.pendingTransactions.value.size)

        // Lets intervene suspend until the collector has applied at least one value.
        val deferred = CompletableDeferred<Unit>()

        // Completes once the pending transactions have been emitted at least once
        viewModelScope.launch {
            // Later emissions only update the flag, because completing an already completed
            // deferred has no effect.
            cache.pendingTransactions.collect { pendingTx ->
                shouldShowPendingTransactions = !pendingTransactionsShown && pendingTx.isNotEmpty()
                deferred.complete(Unit)
            }
        }

        // On sign up, refresh the user profile and details before checking what to show.

        if (isSignUp) {
            // The zipped refresh is awaited on the IO dispatcher; if either refresh fails, await
            // throws and intervene ends with that error.
            withContext(Dispatchers.IO) {
                refreshCacheUserDataSuspend()
            }
        }

        // Waiting here ensures shouldShowPendingTransactions reflects the flow before the checks
        // read it.
        deferred.await()

        // The first true branch wins, and suspend checks further down read preferences only when
        // every earlier branch was false. A blocked user who also has terms pending gets
        // ACCOUNT_BLOCKED.
        when {
            cache.userFlags.value?.accountBlocked == true ->
                return InterveneResult.ACCOUNT_BLOCKED

            gatherProvinceRequired ->
                return InterveneResult.GATHER_PROVINCE

            gatherTaxNumber ->
                return InterveneResult.GATHER_TAX_NUMBER

            termsOfUseRequired ->
                return InterveneResult.TERMS_OF_USE

            cache.userFlags.value?.pinChangeRequired == true ->
                return InterveneResult.PASSCODE_CHANGE

            shouldShowPaymentApprovalRequest ->
                return InterveneResult.SHOW_PAYMENT_APPROVAL_REQUEST

            hasDeepLink ->
                return InterveneResult.DEEP_LINK

            shouldShowBiometricsNudge() ->
                return InterveneResult.BIOMETRICS_NUDGE

            cache.userFlags.value?.docCheckRequired == true ->
                return InterveneResult.DOC_CHECK_REQUIRED

            shouldShowNotificationsNudge() ->
                return InterveneResult.NOTIFICATIONS_NUDGE

            shouldShowPrivacyNudge() ->
                return InterveneResult.PRIVACY_NUDGE

            shouldShowPendingFundsWelcome ->
                return InterveneResult.SHOW_WELCOME_WITH_PENDING_FUNDS

            shouldShowIdVerifyWelcome() ->
                return InterveneResult.SHOW_WELCOME_WITH_ID_VERIFICATION

            shouldShowIdAndAddressVerifyWelcome() ->
                return InterveneResult.SHOW_WELCOME_WITH_ID_AND_ADDRESS_VERIFICATION

            cache.userFlags.value?.docCheckElectronicRequired == true ->
                return InterveneResult.DOC_CHECK_ELECTRONIC_REQUIRED

            shouldShowPendingTransactions ->
                return InterveneResult.SHOW_PENDING_TRANSACTIONS

            // Offered once per saved state, until setAppUpdateAvailableShown is called.
            cache.version.isUpdateAvailable && !versionUpdateAvailableShown ->
                return InterveneResult.APP_UPDATE_AVAILABLE

            shouldAskToRateApp() ->
                return InterveneResult.SHOW_RATE_APP

            shouldShowRingPromotion() ->
                return InterveneResult.PROMOTIONAL_RING

            // Returned on every call until setTriggerInAppMessageSent, so NONE is reachable only
            // after that call.
            !inAppMessageShown ->
                return InterveneResult.TRIGGER_IN_APP_MESSAGE

            else ->
                return InterveneResult.NONE
        }
    }

    /**
     * Suspending wrapper so intervene can await the Rx refresh.
     */
    private suspend fun refreshCacheUserDataSuspend() {
        refreshCacheUserData().await()
    }

    /**
     * zip subscribes to both refreshes and completes only when both succeed; their values are
     * discarded.
     */
    private fun refreshCacheUserData(): Completable =
        Single.zip(cacheRefresher.refreshUserProfile, cacheRefresher.refreshUserDetails, {_, _ ->
            true
        })
            .ignoreElement()

    /**
     * Completes when all five refreshes succeed, and fails if any one of them fails.
     */
    fun refreshCacheOnPushNotification(): Completable =
        Single.zip(cacheRefresher.refreshUserDetails, cacheRefresher.refreshNotifications,
            cacheRefresher.refreshPaymentApprovalRequests, cacheRefresher.refreshPVRDetails,
            cacheRefresher.refreshBillPayments, {_,_,_,_,_ ->
                true
        })
        .ignoreElement()

    /**
     * Runs asynchronously: the token is written first, then the user preferences are saved with
     * the given state.
     */
    fun savePushNotificationTokenAndState(token: String, currentState: Boolean) {
        viewModelScope.launch {
            preferencesService.setString(Key.FCM_TOKEN, token)
            saveUserPreferencesHelper.save(currentState)
        }
    }

    /**
     * Session-only flag, so a new saved state can offer the update again.
     */
    fun setAppUpdateAvailableShown() {
        setVersionUpdateAvailableShown(true)
    }

    fun setBiometricsNudgeShown() {
        viewModelScope.launch {
            preferencesService.setBool(Key.BIOMETRICS_NUDGE_SEEN, true)
        }
    }
    /**
     * setIdVerifyWelcomeShown launches its own coroutine, so both seen flags get written, with no
     * set order between the two writes.
     */
    fun setIdAndAddressVerifyWelcomeShown() {
        viewModelScope.launch {
            setIdVerifyWelcomeShown()
            preferencesService.setBool(Key.ID_AND_ADDRESS_VERIFY_WELCOME_SEEN, true)
        }
    }

    fun setIdVerifyWelcomeShown() {
        viewModelScope.launch {
            preferencesService.setBool(Key.ID_VERIFY_WELCOME_SEEN, true)
        }
    }

    fun setNotificationsNudgeShown() {
        viewModelScope.launch {
            preferencesService.setBool(Key.NOTIFICATIONS_NUDGE_SEEN, true)
        }
    }

    /**
     * A stored opt-out makes shouldAskToRateApp return false from then on.
     */
    fun setOptOutToRate() {
        viewModelScope.launch {
            preferencesService.setBool(Key.RATE_APP_OPT_OUT, true)
        }
    }

    /**
     * Sets the session flag and stores the ask time and the incremented show count, which
     * shouldShowPrivacyNudge reads for its interval and maximum.
     */
    fun setPrivacyNudgeShown() {
        viewModelScope.launch {
            setPrivacyNudgeShown(true)
            preferencesService.setLong(Key.LAST_ASKED_FOR_ENABLE_MARKETING_CONSENT, System.currentTimeMillis())
            preferencesService.setInt(Key.TIMES_SHOWN_PRIVACY_NUDGE, preferencesService.getInt(Key.TIMES_SHOWN_PRIVACY_NUDGE, 0).first() + 1)
        }
    }

    /**
     * With this flag stored, the prompt returns only after RATE_LATER_INTERVAL_MILLIS has passed
     * since the last ask.
     */
    fun setRateLater() {
        viewModelScope.launch {
            preferencesService.setBool(Key.RATE_APP_LATER, true)
        }
    }

    fun setTriggerInAppMessageSent() {
        setInAppMessageShown(true)
    }

    fun setTriggerPromotionalRingShown() {
        setPromotionalRingShown(true)
    }

    /**
     * Call when the dialog is displayed; it stores the time and count that the interval and
     * MAX_ASK_RATE_COUNT checks read.
     */
    fun showingRateDialog() {
        viewModelScope.launch {
            setRateAppShown(true)
            preferencesService.setLong(Key.RATE_APP_LAST_ASKED, System.currentTimeMillis())
            preferencesService.setInt(Key.RATE_APP_ASKED_COUNT, preferencesService.getInt(Key.RATE_APP_ASKED_COUNT, 0).first() + 1)
        }
    }

    /**
     * Stores the cleared-pending-transactions flag that shouldAskToRateApp requires.
     */
    private fun setHasClearedPendingTransactions(inAppMessageShown: Boolean) {
        savedStateHandle[HAS_CLEARED_PENDING_TRANSACTIONS] = inAppMessageShown
    }

    private fun setInAppMessageShown(inAppMessageShown: Boolean) {
        savedStateHandle[IN_APP_MESSAGE_SHOWN] = inAppMessageShown
    }

    private fun setLatestPendingTransactionsCount(latestPendingTransactionsCount: Int) {
        savedStateHandle[LATEST_PENDING_TRANSACTIONS_COUNT] = latestPendingTransactionsCount
    }

    /**
     * Also stores the ID verify welcome as seen in preferences.
     */
    fun setPendingFundsWelcomeShown() {
        setPendingFundsWelcomeShown(true)
        setIdVerifyWelcomeShown()
    }

    private fun setPendingFundsWelcomeShown(boolean: Boolean) {
        savedStateHandle.set(PENDING_FUNDS_WELCOME_SHOWN, boolean)
    }

    fun setPendingTransactionsShown() {
        setPendingTransactionsShown(true)
    }

    private fun setPendingTransactionsShown(boolean: Boolean) {
        savedStateHandle.set(PENDING_TRANSACTIONS_SHOWN, boolean)
    }

    private fun setPrivacyNudgeShown(boolean: Boolean) {
        savedStateHandle.set(PRIVACY_NUDGE_SHOWN, boolean)
    }

    private fun setPromotionalRingShown(boolean: Boolean) {
        savedStateHandle[PROMOTIONAL_RING_SHOWN] = boolean
    }

    private fun setRateAppShown(boolean: Boolean) {
        savedStateHandle[RATE_APP_SHOWN] = boolean
    }

    private fun setVersionUpdateAvailableShown(boolean: Boolean) {
        savedStateHandle[VERSION_UPDATE_AVAILABLE_SHOWN] = boolean
    }

    /**
     * Every condition must hold. Example: with rate later stored and lastAsked at 1000 ms, the
     * prompt becomes eligible once the clock reaches 259201000 ms. With lastAsked 0, it is
     * eligible at once.
     */
    private suspend fun shouldAskToRateApp(): Boolean {
        val lastAsked = preferencesService.getLong(Key.RATE_APP_LAST_ASKED, 0L).first()
        val optOut = preferencesService.getBool(Key.RATE_APP_OPT_OUT).first()
        val askedCount = preferencesService.getInt(Key.RATE_APP_ASKED_COUNT, 0).first()
        val rateLater = preferencesService.getBool(Key.RATE_APP_LATER).first()

        return hasClearedPendingTransactions &&
            cache.brand.rate_app &&
            cache.completedTransactions.size >= USER_TRANSACTIONS_HISTORY_THRESHOLD &&
            !rateAppShown &&
            !optOut &&
            askedCount <= MAX_ASK_RATE_COUNT &&
            (!rateLater || lastAsked + RATE_LATER_INTERVAL_MILLIS <= System.currentTimeMillis())
    }

    /**
     * Offered only when biometrics are available, no encrypted passcode is stored and the nudge
     * has not been seen.
     */
    private suspend fun shouldShowBiometricsNudge(): Boolean {
        val hasPasscode = preferencesService.getString(Key.ENCRYPTED_BIOMETRICS_PASSCODE).first().isNotEmpty()
        val seen = preferencesService.getBool(Key.BIOMETRICS_NUDGE_SEEN).first()
        return biometricsAvailable && !hasPasscode && !seen
    }

    /**
     * Requires ID and address verification, an unseen welcome and a user flagged as from a
     * high-risk country.
     */
    private suspend fun shouldShowIdAndAddressVerifyWelcome(): Boolean {
        if (!cache.userProfile.requiresIdAndAddressVerification) return false
        val seen = preferencesService.getBool(Key.ID_AND_ADDRESS_VERIFY_WELCOME_SEEN).first()
        if (seen) return false
        return cache.userFlags.value?.let { it.highRiskCountry  == true } == true
    }

    /**
     * The complement of the high-risk welcome: a null flag or null userFlags counts as not high
     * risk.
     */
    private suspend fun shouldShowIdVerifyWelcome(): Boolean {
        if (!cache.userProfile.requiresIdVerification || !FirebaseRemoteConfigUtil.boolean_("id_verify_welcome")) return false
        val seen = preferencesService.getBool(Key.ID_VERIFY_WELCOME_SEEN).first()
        if (seen) return false
        return cache.userFlags.value?.highRiskCountry != true
    }

    /**
     * Shown until the seen flag is stored, since nothing else gates it.
     */
    private suspend fun shouldShowNotificationsNudge(): Boolean {
        val seen = preferencesService.getBool(Key.NOTIFICATIONS_NUDGE_SEEN).first()
        return !seen
    }

    /**
     * Example: with a 7-day interval and lastAsked 0 the interval passes; with a maximum of 3 and
     * 3 shows recorded it fails. At least one of marketing push or email must also be disallowed.
     */
    private suspend fun shouldShowPrivacyNudge(): Boolean {
        val times = FirebaseRemoteConfigUtil.long_("marketing_nudge_max_times")
        val asked = FirebaseRemoteConfigUtil.long_("marketing_nudge_interval_days")
        val lastAsked = preferencesService.getLong(Key.LAST_ASKED_FOR_ENABLE_MARKETING_CONSENT, 0L).first()
        val timesShown = preferencesService.getInt(Key.TIMES_SHOWN_PRIVACY_NUDGE, 0)
        val pushAllowed = cache.userProfile.marketingPushNotificationsAllowed == true
        val emailAllowed = cache.userProfile.marketingEmailsAllowed == true
        return !privacyNudgeShown && lastAsked + (asked * MILLIS_IN_DAY) <= System.currentTimeMillis() && timesShown.first() < times && (!pushAllowed || !emailAllowed)
    }

    /**
     * A null partyInfo or status gives the empty string, so the promotion is not shown.
     */
    private fun shouldShowRingPromotion(): Boolean {
        val upsellOfferStatus = cache.partyInfo?.upsellOfferStatus ?: ""
        return upsellOfferStatus == "CAN_OFFER" && !promotionalRingShown
    }

}
