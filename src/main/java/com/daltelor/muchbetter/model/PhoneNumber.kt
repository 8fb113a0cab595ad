/*
 * Splits a raw phone string into a dialing prefix and a local number. It strips the input and asks
 * Country for a match. It also tells whether a given prefix is the one special-cased value.
 */
package com.daltelor.muchbetter.model

data class PhoneNumber(val phonePrefix: String?, val phoneNumber: String?) {

    companion object {
        fun fromRawString(fullPhoneNumber: String?): PhoneNumber {
            // Everything except digits and dots is removed, so "+44 (0)7" becomes "4407".
            val cleanFullPhoneNumber = fullPhoneNumber?.replace(Regex("[^\\d.]"), "") ?: ""

            // No country lookup when there is no input at all
            val country = if (fullPhoneNumber != null) Country.getForPhone("+$cleanFullPhoneNumber") else null
            return if (country != null) {
                PhoneNumber(
                    phonePrefix = country.phonePrefix,
                    phoneNumber = cleanFullPhoneNumber.substring(country.phonePrefix.length - 1),

                )
            } else {
                // With no country match, the prefix is empty. Null input gives an empty number.
                PhoneNumber(phonePrefix = "", phoneNumber = cleanFullPhoneNumber)
            }
        }

        /**
         * Returns false only for "225". Null and any other prefix give true.
         */
        fun leadingZeroNotAllowed(phonePrefix: String?): Boolean {
            // "225" is the dialing prefix of Côte d'Ivoire
            return !(phonePrefix != null && phonePrefix == "225")
        }
    }
}
