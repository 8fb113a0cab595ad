/*
 * Picks one intro message by device language and the cached user's country, and stores its message
 * and pending message in the cache; it returns Unit and runs for that side effect.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.config.model.IxrerexIntroMessage
import io.reactivex.rxjava3.functions.Function
import java.util.Locale

internal class IxrerexIntroMessageSelector(private val refresher: CacheRefresher)
    : Function<List<IxrerexIntroMessage>, Unit> {
    override fun apply(introMessages: List<IxrerexIntroMessage>) {
        val currentLanguage = Locale.getDefault().language
        val userCountry = refresher.cache.userProfile.address.country

        // Prefer the user's language over English, and the user's country over the "*" wildcard
        val introMessage = introMessages.find {
            // Each find returns the first match in list order, so duplicate entries for one
            // language and country resolve to the earliest.
            it.language == currentLanguage && it.countryList.contains(userCountry)
        }
                ?: introMessages.find { it.language == currentLanguage && it.countryList.contains("*") }
                ?: introMessages.find { it.language == "en" && it.countryList.contains(userCountry) }
                ?: introMessages.find { it.language == "en" && it.countryList.contains("*") }

        // When nothing matches, including an empty list, both cached texts are cleared.
        refresher.cache.ixrerexIntroMessage = introMessage?.message ?: ""
        refresher.cache.ixrerexPendingMessage = introMessage?.pendingMessage ?: ""
    }
}
