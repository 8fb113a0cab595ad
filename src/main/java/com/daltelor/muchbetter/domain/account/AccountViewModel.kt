/*
 * Backs the account screen by copying the cached user profile into Compose state as display
 * strings, reading the phone number and biometrics status from preferences, and writing setting
 * changes back through preferences or the save helper. The profile-derived fields are snapshots
 * taken by updateValuesFromCache, so they go stale until it is called again after the cache
 * changes. IBAN eligibility comes from remote config and the cache, and the verification state is
 * exposed through uiState.
 */
package com.daltelor.muchbetter.domain.account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltelor.muchbetter.analytics.AnalyticsEvent
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.api.wallet.model.UserProfile
import com.daltelor.muchbetter.domain.iban.IbanViewModel
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class AccountViewModel(
    private val walletApi: WalletService,
    val analyticsService: AnalyticsService,
    private val cache: Cache,
    val preferencesService: PreferencesService,
    internal val saveUserPreferencesHelper: SaveUserPreferencesHelper,
) : ViewModel() {

    /**
     * These are Compose-observable snapshots that only this class can write, except
     * isBiometricsEnabled, which the module can set, and the two settings below, which are public.
     */
    var fullName by mutableStateOf("")
        private set
    var initials by mutableStateOf("")
        private set
    var fullAddress by mutableStateOf("")
        private set
    var dateOfBirthFormatted by mutableStateOf("")
        private set
    var email by mutableStateOf("")
        private set
    var phoneNumber by mutableStateOf("")
        private set
    var isBiometricsEnabled by mutableStateOf(false)
        internal set
    var isNotificationsEnabled by mutableStateOf(false)
    var selectedNightMode by mutableStateOf(-1)

    /**
     * This is a plain field, not Compose state, so writing it does not trigger recomposition.
     */
    var biometricsAvailable = false

    private val _uiState = MutableStateFlow(IbanUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Read once at construction, defaulting to 5 when unset, so later preference changes are not
     * reflected here.
     */
    val autoLogOffTimeout = preferencesService.getInt(PreferencesService.Key.AUTO_LOGOFF_TIMEOUT, 5)

    val hasLimits
        get() = cache.brand.limits

    init {
        viewModelScope.launch {
            phoneNumber = preferencesService.getString(PreferencesService.Key.PHONE_NUMBER).first()
            // Biometrics count as on whenever the stored encrypted passcode is non-empty, which
            // matches setFingerprintEnabled(false) storing an empty string.
            isBiometricsEnabled = preferencesService
                .getString(PreferencesService.Key.ENCRYPTED_BIOMETRICS_PASSCODE)
                .first()
                .isNotEmpty()
        }
        updateValuesFromCache()
    }

    private val dateOfBirth: String
        get() {
            // Parsing and formatting both use UTC so the device's time zone cannot shift the
            // calendar day; for example, "1990-03-07" becomes the long form of 7 March 1990 in the
            // default locale. A parse exception or a null result falls back to the raw string.
            val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            originalFormat.timeZone = TimeZone.getTimeZone("UTC")

            return try {
                originalFormat.parse(userProfile.dateOfBirth)?.let { dateOfBirthDate ->
                    val targetFormat = DateFormat.getDateInstance(DateFormat.LONG)
                    targetFormat.timeZone = TimeZone.getTimeZone("UTC")
                    targetFormat.format(dateOfBirthDate)
                }
            } catch (exception: Exception) {
                null
            } ?: userProfile.dateOfBirth
        }

    fun getAccountDeleteFailedReason(): AnalyticsEvent.Companion.AccountDeleteFailedReason {
        return when {
            // compareTo is used instead of equals because BigDecimal equals treats 0.00 and 0 as
            // different. A nonzero balance with pending transactions gives BALANCE_PENDING_FUNDS,
            // a nonzero balance alone gives BALANCE, and anything else gives PENDING_FUNDS.
            cache.balance.compareTo(BigDecimal.ZERO) != 0 &&
                cache.pendingTransactions.value.isNotEmpty() ->
                AnalyticsEvent.Companion.AccountDeleteFailedReason.BALANCE_PENDING_FUNDS
            cache.balance.compareTo(BigDecimal.ZERO) != 0 ->
                AnalyticsEvent.Companion.AccountDeleteFailedReason.BALANCE
            else -> AnalyticsEvent.Companion.AccountDeleteFailedReason.PENDING_FUNDS
        }
    }

    val cachedPasscode
        get() = cache.passcode

    fun isCorporateUser(): Boolean {
        // Null flags count as not corporate.
        return cache.userFlags.value?.corporateCustomer == true
    }

    fun getIbanInfo(): Single<String> {
        return walletApi.getVirtualIban()
            .subscribeOn(Schedulers.io())
            .map { virtualIbanResponse ->
                cache.virtualIban = virtualIbanResponse
                // The response is stored in the cache before its status is mapped, and a null
                // status becomes "ERR". The call is subscribed on the io scheduler.
                virtualIbanResponse.status ?: "ERR"
            }
    }

    val showIban: Boolean
        get() {
            val flagEnabled = FirebaseRemoteConfigUtil.boolean("virtual_iban_enabled")
            val isIbanUser = FirebaseRemoteConfigUtil.ibanCountries()
                .contains(cache.userProfile.address.country)
            // All three conditions must hold, so corporate users never see the IBAN, even in an
            // enabled country.
            return flagEnabled && isIbanUser && !isCorporateUser()
        }

    fun refreshIbanState() {
        // Updates the IBAN verification state from the cache
        _uiState.update {
            // The state is rebuilt from whatever the cache holds now, so call this after the
            // cached IBAN data changes.
            it.copy(
                verificationState = IbanViewModel.IbanVerificationState.fromCache(cache),
            )
        }
    }

    val userCanCloseAccount: Boolean
        get() {
            // These are the same two balance and pending conditions that
            // getAccountDeleteFailedReason checks.
            return cache.balance.compareTo(BigDecimal.ZERO) == 0 && cache.pendingTransactions.value.isEmpty()
        }

    fun saveIsNotificationsEnabled(enabled: Boolean) {
        viewModelScope.launch {
            // isNotificationsEnabled is set only after save returns; if save throws, the field
            // keeps its old value.
            saveUserPreferencesHelper.save(
                enabled, {}
            )
                .also { isNotificationsEnabled = enabled }
        }
    }

    fun setFingerprintEnabled(fingerprintEnabled: Boolean) {
        viewModelScope.launch {
            if (!fingerprintEnabled) {
                // Disabling biometrics clears the stored passcode so the next init reads
                // biometrics as off; the nudge is marked as seen for either choice.
                preferencesService.setString(PreferencesService.Key.ENCRYPTED_BIOMETRICS_PASSCODE, "")
            }
            isBiometricsEnabled = fingerprintEnabled
            preferencesService.setBool(PreferencesService.Key.BIOMETRICS_NUDGE_SEEN, true)
        }
    }

    fun setNightMode(nightMode: Int) {
        viewModelScope.launch {
            preferencesService.setInt(PreferencesService.Key.NIGHT_MODE, nightMode)
            selectedNightMode = nightMode
        }
    }

    fun updateValuesFromCache() {
        dateOfBirthFormatted = dateOfBirth
        fullName = "${userProfile.firstName} ${userProfile.lastName}"
        // For example, "jane" and "doe" give "JD"; empty names give "" without error because
        // take(1) accepts empty strings.
        initials = (userProfile.firstName.take(1) + userProfile.lastName.take(1)).uppercase()
        userProfile.address.let {
            // The country code is turned into a display name in the device language; null and
            // blank parts are dropped so a missing line2 leaves no stray ", ".
            val country = Locale(Locale.getDefault().language, it.country).getDisplayCountry()
            listOf(
                it.line1,
                it.line2,
                it.city,
                it.state,
                country,
                it.postcode
            )
                .filterNot { str -> str.isNullOrBlank() }
                .joinToString(", ")
        }.also {
            fullAddress = it
        }
        email = userProfile.emailPrimary ?: ""
    }

    /**
     * Reads the cache on every access.
     */
    val userProfile: UserProfile
        get() {
            return cache.userProfile
        }

    data class IbanUiState(
        val verificationState: IbanViewModel.IbanVerificationState = IbanViewModel.IbanVerificationState(),
    )
}
