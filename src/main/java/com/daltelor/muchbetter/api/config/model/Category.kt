/*
 * Serializable reward category whose title and description are maps keyed by language code. The
 * name and description getters look up the default locale's language, then "en", then an empty
 * string. The description is a format pattern filled with a formatted amount and the points value.
 */
package com.daltelor.muchbetter.api.config.model

import com.daltelor.muchbetter.model.Currency
import com.daltelor.muchbetter.util.Formatter
import java.math.BigDecimal
import java.util.Locale
import com.daltelor.muchbetter.api.wallet.model.serialization.DoubleToDecimalSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Category(
        val title: Map<String, String>,
        val description: Map<String, String>,
        val amount: Map<Currency, @Serializable(with = DoubleToDecimalSerializer::class) BigDecimal>?,
        val points: Int,
        val image: String,
        val countries: List<String>?
) {
    val localisedName: String
        get() {
            val currentLocale = Locale.getDefault().language
            // E.g. with default language "de" and only an "en" title key, the English title is
            // returned.
            return title[currentLocale] ?: title["en"] ?: ""
        }

    fun isVisibleInCountry(country: String): Boolean {
        // A null list means no restriction; otherwise an exact country entry or a "*" entry makes
        // the category visible.
        return countries == null || countries.contains(country) || countries.contains("*")
    }

    fun localisedDescription(currency: Currency): String {
        // Falls back to the GBP amount when none is configured for the given currency
        val formattedAmount = amount?.get(currency)?.let {
            Formatter.getFormattedAmount(currency.name, it, 0)
        } ?: run {
            amount?.get(Currency.GBP)?.let {
                Formatter.getFormattedAmount(Currency.GBP.name, it, 0)
            }
        }

        val currentLocale = Locale.getDefault().language
        val localizedDescription = description[currentLocale] ?: description["en"] ?: ""
        // The formatted amount fills the first placeholder and points the second; if neither the
        // currency nor the GBP amount exists, null is passed as the amount.
        return String.format(localizedDescription, formattedAmount, points)
    }
}
