/*
 * Describes a country by region code and international dialling prefix, and maps either a code or
 * a phone number back to a Country. Display names come from the platform Locale in the device's
 * default language, and countries sort by that name, so the order changes with the device
 * language. Lookups scan supportedCountries, which is rebuilt on every access. Phone lookups first
 * try a short private preferred list, so that a prefix shared by several countries resolves to one
 * chosen entry. The companion also holds groups of region codes that the lookup functions do not
 * use.
 */
package com.daltelor.muchbetter.model

import android.os.Build
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
class Country(
    val code: String,
    @SerialName("phone_prefix") val phonePrefix: String
) : Comparable<Country> {

    /**
     * Orders by display name, not by code. Two countries whose names match in the current language
     * therefore compare as equal.
     */
    override fun compareTo(other: Country) = localizedName.compareTo(other.localizedName)

    /**
     * Recomputed on every read, so sorting builds a Locale for each comparison. On API 36 and
     * above the region goes through Locale.Builder, which throws for ill-formed codes. The older
     * Locale constructor accepts any string.
     */
    val localizedName: String
        get() = if (Build.VERSION.SDK_INT >= 36) {
            Locale.Builder().setRegion(code).build().displayCountry
        } else {
            Locale("", code).displayCountry
        }

    companion object {

        /**
         * Used as codes in supportedCountries and phonePrefixPreferredCountries, so lookups can
         * match these entries without repeating the literals.
         */
        const val IN_COUNTRY_CODE = "IN"
        const val CA_COUNTRY_CODE = "CA"

        /**
         * Plain uppercase region codes, independent of supportedCountries. IS and NO, for example,
         * appear here, yet getForCode returns null for them because supportedCountries has no such
         * entries.
         */
        val EEACountries = arrayOf(
            "AT", // Austria
            "BE", // Belgium
            "BG", // Bulgaria
            "CY", // Cyprus
            "CZ", // Czech Republic
            "DE", // Germany
            "DK", // Denmark
            "EE", // Estonia
            "ES", // Spain
            "FI", // Finland
            "FR", // France
            "GR", // Greece
            "HR", // Croatia
            "HU", // Hungary
            "IE", // Ireland
            "IS", // Iceland
            "IT", // Italy
            "LI", // Liechtenstein
            "LT", // Lithuania
            "LU", // Luxembourg
            "LV", // Latvia
            "MT", // Malta
            "NL", // The Netherlands
            "NO", // Norway
            "PL", // Poland
            "PT", // Portugal
            "RO", // Romania
            "SE", // Sweden
            "SI", // Slovenia
            "SK"  // Slovakia
        )

        /**
         * Only GB and IM from this group have Country entries with the "+44" prefix. getForCode
         * returns null for GI, JE and GG.
         */
        val UKCountries = arrayOf(
            "GB", // Great Britain
            "IM", // Isle of Man
            "GI", // Gibraltar
            "JE", // Jersey
            "GG"  // Guernsey
        )

        /**
         * Not the same as EEACountries: this array adds CS and leaves out CZ, DE and MT, so the
         * two cannot be used interchangeably.
         */
        val MIRLithuaniaLicencedCountries = arrayOf(
            "AT", // Austria
            "BE", // Belgium
            "BG", // Bulgaria
            "CS", // Serbia
            "CY", // Cyprus
            "DK", // Denmark
            "EE", // Estonia
            "ES", // Spain
            "FI", // Finland
            "FR", // France
            "GR", // Greece
            "HR", // Croatia
            "HU", // Hungary
            "IE", // Ireland
            "IS", // Iceland
            "IT", // Italy
            "LI", // Liechtenstein
            "LT", // Lithuania
            "LU", // Luxembourg
            "LV", // Latvia
            "NL", // The Netherlands
            "NO", // Norway
            "PL", // Poland
            "PT", // Portugal
            "RO", // Romania
            "SE", // Sweden
            "SI", // Slovenia
            "SK"  // Slovakia
        )

        /**
         * Linear, case-insensitive scan that returns the first match. For example, "gb" yields the
         * GB entry, and a code not in the list yields null. Each call gets new Country objects,
         * because supportedCountries builds its list on every read.
         */
        fun getForCode(code: String): Country? {
            for (country in supportedCountries) {
                if (country.code.equals(code, ignoreCase = true)) {
                    return country
                }
            }
            return null
        }

        /**
         * Matching is a plain startsWith against the stored prefixes, so the number must already
         * carry the leading "+". A number such as "0044…" matches nothing and returns null. With
         * "+447700…", the preferred list is checked first and returns GB before IM.
         */
        fun getForPhone(phone: String): Country? {
            for (country in phonePrefixPreferredCountries) {
                if (phone.startsWith(country.phonePrefix)) {
                    return country
                }
            }
            // Falls back to the full list in declaration order, where the first prefix match wins.
            // "+1242…" resolves to CA, because CA comes before BS and BM.
            for (country in supportedCountries) {
                if (phone.startsWith(country.phonePrefix)) {
                    return country
                }
            }
            return null
        }
    }
}

/**
 * A getter, not a stored list: every access allocates new Country objects. Entry order matters to
 * getForPhone, because several countries share "+1" and "+44".
 */
val supportedCountries: List<Country>
    get() = listOf(
        Country(
            Country.IN_COUNTRY_CODE,
            "+91"
        ),
        Country(
            Country.CA_COUNTRY_CODE,
            "+1"
        ),
        Country(
            "AT",
            "+43"
        ),
        Country(
            "BE",
            "+32"
        ),
        Country(
            "BG",
            "+359"
        ),
        Country(
            "CH",
            "+41"
        ),
        Country(
            "CY",
            "+357"
        ),
        Country(
            "CZ",
            "+420"
        ),
        Country(
            "DE",
            "+49"
        ),
        Country(
            "DK",
            "+45"
        ),
        Country(
            "EE",
            "+372"
        ),
        Country(
            "ES",
            "+34"
        ),
        Country(
            "FI",
            "+358"
        ),
        Country(
            "FR",
            "+33"
        ),
        Country(
            "GB",
            "+44"
        ),
        Country(
            "GR",
            "+30"
        ),
        Country(
            "HR",
            "+385"
        ),
        Country(
            "HU",
            "+36"
        ),
        Country(
            "IE",
            "+353"
        ),
        Country(
            "IM",
            "+44"
        ),
        Country(
            "IT",
            "+39"
        ),
        Country(
            "LI",
            "+423"
        ),
        Country(
            "LT",
            "+370"
        ),
        Country(
            "LU",
            "+352"
        ),
        Country(
            "LV",
            "+371"
        ),
        Country(
            "ME",
            "+382"
        ),
        Country(
            "MT",
            "+356"
        ),
        Country(
            "NL",
            "+31"
        ),
        Country(
            "PL",
            "+48"
        ),
        Country(
            "PT",
            "+351"
        ),
        Country(
            "RO",
            "+40"
        ),
        Country(
            "SE",
            "+46"
        ),
        Country(
            "SI",
            "+386"
        ),
        Country(
            "SK",
            "+421"
        ),
        Country(
            "BD",
            "+880"
        ),
        Country(
            "BJ",
            "+229"
        ),
        Country(
            "BI",
            "+257"
        ),
        Country(
            "BM",
            "+1"
        ),
        Country(
            "BN",
            "+673"
        ),
        Country(
            "BO",
            "+591"
        ),
        Country(
            "BS",
            "+1"
        ),
        Country(
            "BT",
            "+975"
        ),
        Country(
            "BW",
            "+267"
        ),
        Country(
            "BZ",
            "+501"
        ),
        Country(
            "AF",
            "+93"
        ),
        Country(
            "AO",
            "+244"
        ),
        Country(
            "AQ",
            "+672"
        ),
        Country(
            "AR",
            "+54"
        ),
        Country(
            "AU",
            "+61"
        ),
        Country(
            "AZ",
            "+994"
        ),
        Country(
            "WF",
            "+681"
        ),
        Country(
            "WS",
            "+685"
        ),
        Country(
            "YE",
            "+967"
        ),
        Country(
            "ZA",
            "+27"
        ),
        Country(
            "ZM",
            "+260"
        ),
        Country(
            "ZW",
            "+263"
        )
    )

// Checked before supportedCountries so that shared prefixes resolve to these countries
private val phonePrefixPreferredCountries: List<Country> = listOf(
    Country(
        Country.CA_COUNTRY_CODE,
        "+1"
    ),
    Country(
        "GB",
        "+44"
    ),
    Country(
        "IM",
        "+44"
    ),
    Country(
        "MT",
        "+356"
    )
)
