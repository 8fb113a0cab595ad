package com.daltelor.muchbetter.analytics

import android.content.Context
import android.os.Bundle

import com.clevertap.android.sdk.n
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics : AnalyticsService {

    private var firebaseInstance: FirebaseAnalytics? = null
    private var cleverTapInstance: n? = null

    /**
     * Until init runs, both instances are null and every call below is skipped without error.
     */
    fun init(context: Context) {
        firebaseInstance = FirebaseAnalytics.getInstance(context)
        cleverTapInstance = n.t(context)
        cleverTapInstance?.k(true)
    }

    override fun onUserLogIn(partyId: String, country: String) {
        cleverTapInstance?.K(
                mapOf(
                        "Identity" to partyId,
                        "Country" to country
                )
        )
        firebaseInstance?.c("party_id", partyId)
        firebaseInstance?.c("country", country)
        firebaseInstance?.b(partyId)
    }

    override fun track(event: AnalyticsEvent) {
        cleverTapInstance?.P(event.name.eventName, event.param)

        val param = Bundle()
        event.param.forEach {
            // A null or differently typed value under these keys throws on the cast; an Int under
            // "index" fails, it must be a Long. Other keys are sent as strings, and a null stays
            // null.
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

        firebaseInstance?.a(event.name.eventName, param)
    }

    override fun update(country: String) {
        cleverTapInstance?.S(
            mapOf(
                "Country" to country
            )
        )
        firebaseInstance?.c("country", country)
    }
}
