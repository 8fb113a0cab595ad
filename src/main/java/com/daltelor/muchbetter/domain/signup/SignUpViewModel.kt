/*
 * Holds the phone-number form state for sign-up and login, and works out whether the form can be
 * submitted. The calling code, the phone number and the terms acceptance are LiveData that feed
 * isValid through validate. isSignUp switches from login rules to stricter sign-up rules, which
 * need accepted terms and leave out the remote-config list of login-only countries. Helpers build
 * the full number, pick a greeting for the time of day and list the allowed countries.
 * handleUserContent records one consent choice in the cache, in stored preferences and in Firebase
 * Analytics.
 */
package com.daltelor.muchbetter.domain.signup

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.analytics
import com.daltelor.muchbetter.R
import com.daltelor.muchbetter.model.PhoneNumber
import com.daltelor.muchbetter.model.supportedCountries
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Pair

class SignUpViewModel(
    private val cache: Cache,
    private val sharedPreferences: PreferencesService
) : ViewModel() {

    val countryCallingCode = MutableLiveData<String>("")
    val phoneNumber = MutableLiveData<String>("")
    val hasAcceptedTos = MutableLiveData<Boolean>(false)
    val hasAcceptedDataCheck = MutableLiveData<Boolean>(false)
    /**
     * Recomputed by validate whenever one of the three sources added in init changes; isSignUp is
     * not a source, so setting it alone does not update this value.
     */
    val isValid = MediatorLiveData<Boolean>()

    /**
     * Read once when the view model is built; the sign-up filters below compare against this
     * snapshot, by phone prefix or by country code.
     */
    private val loginOnlyCountries = FirebaseRemoteConfigUtil.getLoginOnlyCountries()
    var isSignUp = false

    /**
     * Applies one choice to all four consent flags, so they can never differ; the cache is set at
     * once, while the preference writes finish later.
     */
    private fun saveConsentPreferences(value:Boolean) {
        cache.storageAllowed = value
        cache.userAllowed = value
        cache.personalizationAllowed = value
        cache.analyticsAllowed = value
        setConsentSharedPreferences(value = value)
    }

    /**
     * Launches on a new IO scope that is not tied to the view model, so the writes go on after the
     * caller returns and are not cancelled when the view model is cleared.
     */
    private fun setConsentSharedPreferences(value:Boolean) = CoroutineScope(Dispatchers.IO).launch {
        sharedPreferences.setBool(PreferencesService.Key.CONSENT_STORAGE, value)
        sharedPreferences.setBool(PreferencesService.Key.CONSENT_USER, value)
        sharedPreferences.setBool(PreferencesService.Key.CONSENT_PERSONALISATION, value)
        sharedPreferences.setBool(PreferencesService.Key.CONSENT_ANALYTICS, value)
    }
    init {
        isValid.addSource(countryCallingCode) { validate() }
        isValid.addSource(phoneNumber) { validate() }
        isValid.addSource(hasAcceptedTos) { validate() }
    }

    /**
     * Drops one leading zero when the country forbids it; the trimmed number is posted, so it
     * arrives later and runs validate again. Valid needs a non-blank calling code, at least five
     * characters and, in sign-up mode only, accepted terms: code "44" with number "12345" in login
     * mode gives true.
     */
    private fun validate() {
        if (phoneNumber.value?.startsWith("0") == true
                && PhoneNumber.leadingZeroNotAllowed(countryCallingCode.value))
            phoneNumber.postValue(phoneNumber.value?.substring(1) ?: "")

        val isNotEmpty = !countryCallingCode.value.isNullOrBlank()
                && (phoneNumber.value?.length ?: 0) >= 5
        val canCheck = (!isSignUp || hasAcceptedTos.value == true)

        isValid.postValue(canCheck && isNotEmpty)
    }

    fun getFullPhoneNumber(): String {
        // Joins code and number and keeps only digits and dots, so spaces, "+" and a null part
        // (which string concatenation renders as "null") drop out: "+44" and "7700 900" give
        // "447700900".
        return """${countryCallingCode.value + phoneNumber.value}""".replace(Regex("[^\\d.]"), "")
    }

    fun getGreetingMessageResId(): Int {
        // Hours 0–11 map to morning, 12–16 to afternoon and 17–23 to evening.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        return when {
            hour < 12 -> R.string.passcode_good_morning
            hour < 17 -> R.string.passcode_good_afternoon
            else -> R.string.passcode_good_evening
        }
    }

    // Checks if the entered phone number starts with the country code
    val phoneStartsWithCountryCode: Boolean
        get() {
            return !countryCallingCode.value.isNullOrBlank()
                    && phoneNumber.value?.startsWith(countryCallingCode.value ?: "") ?: false
        }

    fun setCountryCallingCode(phonePrefix: String?) {
        // In sign-up mode a login-only prefix is ignored and the current code stays; in login mode
        // every prefix, null included, is posted.
        if (!isSignUp || loginOnlyCountries.none { it.phonePrefix == phonePrefix }) {
            countryCallingCode.postValue(phonePrefix)
        }
    }

    fun shouldSetCountry(countryCode: String): Boolean {
        return !isSignUp || loginOnlyCountries.none { it.code == countryCode }
    }

    // Splits the phone number at the country code's length; the first part is prefixed with "+" and the country code
    fun getRepeatedCountryCodeWithPhone(): Pair<String, String> {
        val value = phoneNumber.value
        val countryCode = countryCallingCode.value
        val result = if (value != null && countryCode != null) {
            // Takes as many leading characters as the code has: code "44" with number "4412345"
            // gives ("+44 44", "12345").
            val partCode = "+" + countryCode + " " + value.take(countryCode.length)
            val partPhone = value.substring(countryCode.length)

            Pair(partCode, partPhone)
        } else {
            Pair("", "")
        }

        return result
    }

    // Returns the codes of the supported countries, sorted and separated by commas
    fun getSortedSupportedCountries(): String {
        // In sign-up mode, countries whose phone prefix is login-only are dropped; sorting uses
        // the natural order of the country type, and only then are the codes joined.
        return supportedCountries
            .filter { !isSignUp || loginOnlyCountries.none { c -> c.phonePrefix == it.phonePrefix } }
            .sorted()
            .joinToString(",") { it.code }
    }

    fun handleUserContent(value: Boolean) {
        saveConsentPreferences(value = value)
        val analytics = Firebase.analytics
        // Each of the four Analytics consent types gets the same status, matching the four flags
        // saved above.
        if (value){
            analytics.setConsent(mapOf(
                ConsentType.AD_STORAGE to ConsentStatus.GRANTED,
                ConsentType.ANALYTICS_STORAGE to ConsentStatus.GRANTED,
                ConsentType.AD_USER_DATA to ConsentStatus.GRANTED,
                ConsentType.AD_PERSONALIZATION to ConsentStatus.GRANTED,
            ))
        } else {
            analytics.setConsent(mapOf(
                ConsentType.AD_STORAGE to ConsentStatus.DENIED,
                ConsentType.ANALYTICS_STORAGE to ConsentStatus.DENIED,
                ConsentType.AD_USER_DATA to ConsentStatus.DENIED,
                ConsentType.AD_PERSONALIZATION to ConsentStatus.DENIED,
            ))
        }
    }

}
