/*
 * Serializable news for one payment method, with details keyed by country and a "*" wildcard
 * entry. shouldShow picks the country's detail and checks its date window against the current
 * system clock.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.Serializable
import kotlinx.datetime.Clock

@Serializable
data class PaymentMethodNews(val method: String, val details: Map<String, PaymentMethodNewsDetail>) {
    fun getDetails(country: String): PaymentMethodNewsDetail = getDetailsForCountry(country, this)

    fun shouldShow(country: String): Boolean {
        val details = getDetails(country)
        val now = Clock.System.now()
        // Both bounds are strict, so the news shows only when now is after start_date and before
        // end_date. At exactly either instant it is hidden.
        return details.start_date.compareTo(now) < 0 && details.end_date.compareTo(now) > 0
    }

    companion object {
        // Country entry first, then the "*" wildcard entry, else an empty detail.
        private fun getDetailsForCountry(country: String, news: PaymentMethodNews): PaymentMethodNewsDetail = when {
            news.details.containsKey(country) -> news.details[country]
            news.details.containsKey("*") -> news.details["*"]
            else -> null
        } ?: PaymentMethodNewsDetail()
    }
}
