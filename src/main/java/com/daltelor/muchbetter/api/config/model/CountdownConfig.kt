/*
 * Serializable countdown with language-keyed heading and description texts and a list of deadlines
 * read through a custom date serializer.
 */
package com.daltelor.muchbetter.api.config.model

import java.util.Date
import java.util.Locale
import com.daltelor.muchbetter.api.wallet.model.serialization.DateSerializer
import kotlinx.serialization.Serializable

@Serializable
data class CountdownConfig(
        val heading: Map<String, String>,
        val description: Map<String, String>,
        val deadlines: List<@Serializable(with = DateSerializer::class) Date>
) {
    val localisedDescription: String
        get() {
            val currentLocale = Locale.getDefault().language
            return description[currentLocale] ?: description["en"] ?: ""
        }

    val localisedHeading: String
        get() {
            val currentLocale = Locale.getDefault().language
            return heading[currentLocale] ?: heading["en"] ?: ""
        }

    fun getNextDeadline(): Date? {
        // Returns the first listed date after the current time, so list order decides the result;
        // null if every deadline has passed or the list is empty.
        return deadlines.find { it > Date() }
    }
}
