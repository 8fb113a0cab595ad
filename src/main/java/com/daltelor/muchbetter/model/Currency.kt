/*
 * Lists the supported currencies by three-letter code, each with a display symbol, a name string
 * and a flag drawable, plus lookups by code and a starting list of GBP, EUR and USD.
 */
package com.daltelor.muchbetter.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.daltelor.muchbetter.R

enum class Currency(val symbol: String, @StringRes val nameRes: Int, @DrawableRes val flagRes: Int) {
    AUD("A$", R.string.choose_currency_aud, R.drawable.ic_currency_aud),
    GBP("£", R.string.choose_currency_gbp, R.drawable.ic_currency_gbp),
    EUR("€", R.string.choose_currency_eur, R.drawable.ic_currency_eur),
    USD("$", R.string.choose_currency_usd, R.drawable.ic_currency_usd),
    PLN("zł", R.string.choose_currency_pln, R.drawable.ic_currency_pln),
    RUB("₽", R.string.choose_currency_rub, R.drawable.ic_currency_rub),
    /**
     * Entries with the empty string and a flag of 0 have no name text or flag; 0 is never a valid
     * resource ID.
     */
    SEK("kr", R.string.empty, 0),
    CAD("C$", R.string.choose_currency_cad, R.drawable.ic_currency_cad),
    CNY("¥", R.string.empty, 0),
    BRL("R$", R.string.empty, 0),
    INR("₹", R.string.empty, 0),
    CHF("CHF", R.string.choose_currency_chf, R.drawable.ic_currency_chf),
    NOK("kr", R.string.empty, 0),
    /**
     * Symbols repeat (JPY and CNY share "¥", SEK and NOK share "kr"), so currencies are looked up
     * by name, not symbol.
     */
    JPY("¥", R.string.choose_currency_jpy, R.drawable.ic_currency_jpy),
    ZAR("R", R.string.empty, 0),
    RON("RON", R.string.choose_currency_ron, R.drawable.ic_currency_ron),
    PHP("₱", R.string.empty, 0),
    ILS("₪", R.string.choose_currency_ils, R.drawable.ic_currency_ils);

    companion object {
        /**
         * Exact, case-sensitive match on the enum name, so "gbp" or an unknown code returns null.
         */
        fun fromCode(code: String): Currency? {
            return entries.firstOrNull { it.name == code }
        }

        fun hasValue(code: String?): Boolean {
            // A null code matches no name and returns false.
            return entries.any { it.name == code }
        }

        /**
         * A single shared mutable list, so changes made through it are seen by every caller.
         */
        val default: ArrayList<Currency> = arrayListOf(GBP, EUR, USD)
    }
}
