/*
 * Chooses a currency from a phone number written with its dialling code but no plus sign. It
 * returns GBP for 44 or 350, EUR when the number's country is in Country.EEACountries, and USD
 * otherwise.
 */
package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.model.Country
import com.daltelor.muchbetter.model.Currency

class CurrencyHelper {
    companion object {
        private const val UK_PHONE_PREFIX = "44"
        private const val GI_PHONE_PREFIX = "350"

        /**
         * The prefix checks run first, so "350…" yields GBP without any country lookup.
         */
        fun getFor(phone: String) = when {
            phone.startsWith(UK_PHONE_PREFIX) -> Currency.GBP
            phone.startsWith(GI_PHONE_PREFIX) -> Currency.GBP
            isEEACountry(phone) -> Currency.EUR
            else -> Currency.USD
        }

        private fun isEEACountry(phone: String): Boolean {
            // A null country or null code counts as not EEA, which leads to USD.
            return Country.getForPhone("+$phone")
                ?.code
                ?.let { country ->
                    Country.EEACountries.any { it == country }
                }
                ?: false
        }
    }
}
