/*
 * Sends user identity, country and events to Firebase Analytics, getting the FirebaseAnalytics
 * instance from the context on each call rather than holding one.
 */
package com.daltelor.muchbetter.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class DefaultAnalyticsService @Inject constructor(
    private val context: Context
) : AnalyticsService {

    override fun onUserLogIn(partyId: String, country: String) {
        FirebaseAnalytics.getInstance(context).run {
            setUserProperty("party_id", partyId)
            setUserProperty("country", country)
            setUserId(partyId)
        }
    }

    override fun update(country: String) {
        FirebaseAnalytics.getInstance(context).setUserProperty("country", country)
    }

    override fun track(event: AnalyticsEvent) {
        val bundle = Bundle()

        // Keys "index" and "elapsed_time" must hold a Long and "value" a Double, or the cast
        // throws ClassCastException; every other value is stored as its string cut to 100
        // characters, or as null.
        event.param.forEach { (key, value) ->
            when (key) {
                "index", "elapsed_time" -> bundle.putLong(key, value as Long)
                "value" -> bundle.putDouble(key, value as Double)
                else -> bundle.putString(key, value?.toString()?.take(100))
            }
        }

        FirebaseAnalytics.getInstance(context).run {
            logEvent(event.name.eventName, bundle)
        }
    }
}
