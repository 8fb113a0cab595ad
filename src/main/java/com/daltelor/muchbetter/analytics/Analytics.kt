/*
 * Forwards login, profile and event calls to both CleverTap and Firebase Analytics through
 * nullable handles that init sets. Until init runs, every call does nothing, because each SDK call
 * goes through a safe call.
 */
package com.daltelor.muchbetter.analytics

import android.content.Context
import android.os.Bundle

import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics : AnalyticsService {

    private var firebaseInstance: FirebaseAnalytics? = null
    private var cleverTapInstance: CleverTapAPI? = null

    fun init(context: Context) {
        firebaseInstance = FirebaseAnalytics.getInstance(context)
        cleverTapInstance = CleverTapAPI.getDefaultInstance(context)
        cleverTapInstance?.enableDeviceNetworkInfoReporting(true)
    }

    override fun onUserLogIn(partyId: String, country: String) {
        // The same party id becomes the CleverTap identity and the Firebase user id, so both tools
        // key the user the same way.
        cleverTapInstance?.onUserLogin(
                mapOf(
                        "Identity" to partyId,
                        "Country" to country
                )
        )
        firebaseInstance?.setUserProperty("party_id", partyId)
        firebaseInstance?.setUserProperty("country", country)
        firebaseInstance?.setUserId(partyId)
    }

    override fun track(event: AnalyticsEvent) {
        cleverTapInstance?.pushEvent(event.name.eventName, event.param)

        // Firebase takes a Bundle, so each param is copied with a type chosen by its key. "value"
        // must hold a Double, and "elapsed_time" or "index" must hold a Long, or the cast throws.
        // Any other value is stored as its toString text, or as null.
        val param = Bundle()
        event.param.forEach {
            when (it.key) {
                "value" -> {
                    param.putDouble(it.key, it.value as Double)
                }
                "elapsed_time", "index" -> {
                    param.putLong(it.key, it.value as Long)
                }
                else -> {
                    param.putString(it.key, it.value?.toString())
                }
            }
        }

        firebaseInstance?.logEvent(event.name.eventName, param)
    }

    override fun update(country: String) {
        cleverTapInstance?.pushProfile(
            mapOf(
                "Country" to country
            )
        )
        firebaseInstance?.setUserProperty("country", country)
    }
}
