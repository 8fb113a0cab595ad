package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.model.Currency
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * Util class
 * A set of helper static functions:
 * getFormattedAmount(currencyCode, amount, maximumFractionDigits) : Get a currency formatted amount.
 */
object Formatter {

    /**
     * Get a currency formatted amount.
     *
     * @param currencyCode          Code of the currency; unsupported codes are returned next to the plain amount.
     * @param amount                The amount to be formatted.
     * @param maximumFractionDigits The maximum number of digits allowed in the fraction portion of the amount.
     * @return The formatted amount.
     */
    @JvmStatic
    fun getFormattedAmount(currencyCode: String, amount: BigDecimal, maximumFractionDigits: Int = 2): String
    {
        // An unsupported code skips locale formatting, e.g. "XYZ 12.5".
        if (!Currency.hasValue(currencyCode))
        {
            return "$currencyCode $amount"
        }

        val currency: Currency = Currency.valueOf(currencyCode)
        // Rounds half up before formatting, e.g. 2.345 with two digits gives 2.35.
        val nAmount: BigDecimal = amount.setScale(maximumFractionDigits, RoundingMode.HALF_UP)
        val numberFormat = NumberFormat.getCurrencyInstance()
        // getInstance throws IllegalArgumentException for a name that is not an ISO 4217 code.
        numberFormat.currency =
            java.util.Currency.getInstance(currency.name)
        if (numberFormat is DecimalFormat)
        {
            // Use the app's own symbol for the currency
            val decimalFormatSymbols: DecimalFormatSymbols = DecimalFormat().decimalFormatSymbols
            decimalFormatSymbols.currencySymbol = (currency.symbol)
            numberFormat.decimalFormatSymbols = decimalFormatSymbols
            // This limit applies only when the format is a DecimalFormat.
            numberFormat.maximumFractionDigits = maximumFractionDigits.toInt()
        }
        return numberFormat.format(nAmount.toDouble())
    }

}
