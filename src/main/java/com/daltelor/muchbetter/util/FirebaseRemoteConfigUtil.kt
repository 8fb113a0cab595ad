/*
 * Reads typed values and JSON-encoded lists and objects from the shared Firebase Remote Config
 * instance, and starts fetching and activating new values. Each JSON reader takes a string value
 * by key and parses it with org.json. On a JSONException it returns a fallback instead: an empty
 * list, null, zero or English. initialise sets in-app defaults, then a six-hour minimum fetch
 * interval, then activates. fetchRemoteConfig fetches with no interval, activates, and reports the
 * outcome through an RxJava Single. Getters see only activated values, so what they return changes
 * after either activation completes.
 */
package com.daltelor.muchbetter.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.model.Currency
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.math.BigDecimal
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads values from Firebase Remote Config.
 */
object FirebaseRemoteConfigUtil {

    /**
     * Reads from the instance on every call, so nothing is cached here.
     */
    fun long_(key: String): Long {
        return FirebaseRemoteConfig.getInstance().getLong(key)
    }

    fun string(key: String): String {
        return FirebaseRemoteConfig.getInstance().getString(key)
    }

    fun boolean_(key: String): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(key)
    }

    // Callers use both spellings.
    fun boolean(key: String) = boolean_(key)
    fun long(key: String) = long_(key)

    /**
     * Any JSON error, even after some codes were read, returns an empty list rather than a partial
     * one; the other list readers below behave the same way.
     */
    fun ibanCountries(): List<String> {
        val countries: MutableList<String> = ArrayList()
        try {
            val array = JSONArray(
                string(
                    "show_ql_virtual_iban_countries"
                )
            )
            for (i in 0 until array.length()) {
                val code = array.getString(i)
                countries.add(code)
            }
        } catch (e: JSONException) {
            return emptyList()
        }
        return countries
    }

    fun walletCurrencies(): List<Currency> {
        val currencies = ArrayList<Currency>()
        try {
            val array = JSONArray(
                string(
                    "wallet_currencies"
                )
            )
            for (i in 0 until array.length()) {
                // Codes that Currency.hasValue rejects are dropped while the rest are kept.
                if (Currency.hasValue(array.getString(i))) {
                    val currency = Currency.valueOf(
                        array.getString(i)
                    )
                    currencies.add(currency)
                }
            }
        } catch (e: JSONException) {
            return emptyList()
        }
        return currencies
    }

    fun getSupportedLanguage(): String {
        return try {
            val array = JSONArray(string("gamification_supported_languages"))
            val languages = mutableListOf<String>()
            for (i in 0 until array.length()) {
                languages.add(array.getString(i))
            }
            // Picks the device language when it is listed, else English: with ["en","de"], a
            // German device gets "de" and a French one gets "en".
            languages.firstOrNull { it == Locale.getDefault().language } ?: Locale.ENGLISH.language
        } catch (e: JSONException) {
            Locale.ENGLISH.language
        }
    }

    fun withdrawDisabledCountries(): List<String> {
        val result = mutableListOf<String>()
        try {
            val array = JSONArray(string("withdraw_disabled"))
            for (i in 0 until array.length()) {
                val code = array.getString(i)
                result.add(code)
            }
        } catch (e: JSONException) {
            return emptyList()
        }
        return result
    }

    fun wearableLimitsCountries(): List<String> {
        val result = mutableListOf<String>()
        try {
            val array =
                JSONArray(string("wearable_limits_change_reset_disabled"))
            for (i in 0 until array.length()) {
                val code = array.getString(i)
                result.add(code)
            }
        } catch (e: JSONException) {
            return emptyList()
        }
        return result
    }

    /**
     * Expects an object such as {"countryURLs":{"GB":url}}; a missing countryURLs object or
     * country key gives null.
     */
    fun getVoucherStoreLocatorURL(countryCode: String): String? {
        return try {
            JSONObject(
                string("voucher_store_locator")
            )
                .getJSONObject("countryURLs")
                .getString(countryCode)
        } catch (e: JSONException) {
            null
        }
    }

    fun getOldOrderFlowWhitelistCountries(): List<String> {
        return try {
            val array =
                JSONArray(string("is_old_order_flow_whitelist_country"))
            val result: MutableList<String> = mutableListOf()
            for (i in 0 until array.length()) {
                result.add(array.getString(i))
            }
            result
        } catch (e: JSONException) {
            emptyList()
        }
    }

    /**
     * An entry whose country matches returns its URL at once, while a "*" entry is kept as the
     * fallback, the last one winning. With [*:a, GB:b], "GB" gives b and "FR" gives a; without a
     * "*" entry, "FR" gives null. Parsing errors are not caught here and reach the caller.
     */
    fun getImageURLForCountry(countryCode: String): String? {
        val cardImagesJSONString =
            string("card_virtual_stack_images")
        var defaultURL: String? = null
        // An empty value skips parsing and gives null.
        if (cardImagesJSONString.isNotEmpty()) {
            val cardImagesJSON =
                JSONObject(cardImagesJSONString).getJSONArray("cardImages")
            for (idx in 0 until cardImagesJSON.length()) {
                val obj = cardImagesJSON.getJSONObject(idx)
                when (obj.getString("country")) {
                    countryCode -> return obj.getString("imageURL")
                    "*" -> defaultURL = obj.getString("imageURL")
                }
            }
        }
        return defaultURL
    }

    data class StateConfig(val country: String, val states: List<String>)

    /**
     * Each entry needs a country and a states array; one bad entry makes the whole result empty.
     */
    fun fetchHideCardWearablesQLByState(): List<StateConfig> {
        try {
            val rawValue =
                string("hide_card_wearables_ql_by_state")
            val jsonArray = JSONArray(rawValue)

            val result = mutableListOf<StateConfig>()
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                val country = obj.getString("country")

                val statesArray = obj.getJSONArray("states")
                val states = mutableListOf<String>()
                for (j in 0 until statesArray.length()) {
                    states.add(statesArray.getString(j))
                }

                result.add(StateConfig(country = country, states = states))
            }
            return result
        } catch (e: JSONException) {
            return emptyList()
        }
    }

    /**
     * Gives 0 when ixrerex_start_limit is unset or malformed.
     */
    fun ixrerexStartLimitMaxTries(): Int {
        return try {
            JSONObject(
                string("ixrerex_start_limit")
            ).getInt("maxTriesWithinPeriod")
        } catch (e: JSONException) {
            0
        }
    }

    /**
     * Reads the same ixrerex_start_limit object, and gives 0 when it is unset or malformed.
     */
    fun ixrerexStartLimitPeriodInMinutes(): Long {
        return try {
            JSONObject(
                string("ixrerex_start_limit")
            ).getLong("periodInMinutes")
        } catch (e: JSONException) {
            0
        }
    }

    /**
     * Expects each currency code's limit as a numeric string, so {"GBP":"50"} gives 50 for "GBP";
     * a currency with no key gives zero.
     */
    fun topUpQuickLinksLimits(currency: String): BigDecimal {
        return try {
            val response = string("topup_quick_link_limits")
            BigDecimal(JSONObject(response).getString(currency))
        } catch (e: JSONException) {
            BigDecimal.ZERO
        }
    }

    /**
     * Runs on subscribe. The fetch ignores the six-hour interval set in initialise. A failure at
     * either step emits the error, and a cancel emits false. True follows a completed activate,
     * even when there were no new values to apply.
     */
    fun fetchRemoteConfig(): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> ->
            // Fetch without throttling, then activate what was fetched
            FirebaseRemoteConfig
                .getInstance()
                .fetch(0)
                .addOnFailureListener { exception: Exception ->
                    emitter.onError(exception)
                }
                .addOnCanceledListener { emitter.onSuccess(false) }
                .addOnSuccessListener {
                    // Fetched values stay pending until activated, so getters don't see them
                    // before this step.
                    FirebaseRemoteConfig.getInstance().activate()
                        .addOnFailureListener { exception: Exception ->
                            emitter.onError(exception)
                        }
                        .addOnCanceledListener { emitter.onSuccess(false) }
                        .addOnSuccessListener {
                            emitter.onSuccess(true)
                        }
                }
        }
    }

    /**
     * Codes that Country.getForCode maps to null are skipped, keeping the others.
     */
    fun getLoginOnlyCountries(): List<Country> {
        return try {
            val array = JSONArray(string("login_only_countries"))
            val countries = mutableListOf<Country>()
            for (i in 0 until array.length()) {
                val code = array.getString(i)
                val country = Country.getForCode(code)
                if (country != null) {
                    countries.add(country)
                }
            }
            countries
        } catch (e: JSONException) {
            emptyList()
        }
    }

    /**
     * Each step starts only when the one before it succeeds, and a failure stops the chain
     * silently. Keys missing from both these defaults and the fetched config get the library's own
     * type defaults.
     */
    fun initialise() {
        val firebaseRemoteConfig: FirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance()

        val unifiedDefaultsValues = mapOf(
            "referral_currency" to "GBP",
            "show_sign_up" to true,
        )

        firebaseRemoteConfig.setDefaultsAsync(unifiedDefaultsValues).addOnSuccessListener {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(21600) // 6 hours in seconds
                .build()
            // This interval governs later fetches that don't pass their own, unlike the zero
            // passed in fetchRemoteConfig.
            FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
                .addOnSuccessListener {
                    FirebaseRemoteConfig.getInstance().activate()
                }
        }
    }

}
