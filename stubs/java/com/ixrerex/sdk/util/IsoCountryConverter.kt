// Stand-in for the verification SDK's country code converter (the SDK's own code is not in the
// tree): ISO 3166 alpha-3 to alpha-2, from the platform's country list.
package com.ixrerex.sdk.util

import java.util.Locale
import java.util.MissingResourceException

object IsoCountryConverter {
    /** "DEU" gives "DE"; an unknown code gives null. */
    @JvmStatic
    fun convertToAlpha2(alpha3: String): String? = Locale.getISOCountries().firstOrNull {
        try {
            Locale("", it).isO3Country.equals(alpha3, ignoreCase = true)
        } catch (e: MissingResourceException) {
            false
        }
    }
}
