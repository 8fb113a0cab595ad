/*
 * Analytics contract: identify the user at login, update the country, log events.
 */
package com.daltelor.muchbetter.analytics

interface AnalyticsService {
    fun onUserLogIn(partyId: String, country: String)
    fun update(country: String)
    fun track(event: AnalyticsEvent)
}
