/*
 * Holds one payment method's limits, fees and display data, with its decimal amounts read and
 * written through DoubleToDecimalSerializer. feeDescription treats any missing fee as zero and
 * fills one of three caller-supplied format templates, chosen by which fees are positive.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.wallet.model.serialization.DoubleToDecimalSerializer
import com.daltelor.muchbetter.model.Currency
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class Method(
        val id: Int,
        val method: String,
        var displayName: String,
        @Serializable(with = DoubleToDecimalSerializer::class)
        val minimumAmount: BigDecimal? = null,
        @Serializable(with = DoubleToDecimalSerializer::class)
        val maxAmount: BigDecimal? = null,
        @Serializable(with = DoubleToDecimalSerializer::class)
        var fees: BigDecimal? = null,
        val allowedCurrency: String? = null,
        var allowedValues: String? = null,
        var flatFeeCurrency: String? = null,
        @Serializable(with = DoubleToDecimalSerializer::class)
        var flatFee: BigDecimal? = null,
        val actionPath: String,
        val integrationType: String,
        val popoutUrl: String? = null,
        val display: List<String>? = null,
        val available: Boolean? = null,
        val logoUrl: String? = null) : java.io.Serializable
{
    fun feeDescription(currency: Currency, withFlatFeesText: String,
                       flatFeesText: String, feesText: String): String {
        val fee: BigDecimal = fees ?: BigDecimal.ZERO
        val flat = flatFee ?: BigDecimal.ZERO
        // Stays empty when fees are not positive, since only the combined template uses it.
        val percentage = if(fee > BigDecimal.ZERO) fee.stripTrailingZeros().toPlainString() else ""
        // A "*" means the caller's currency name is used; a null currency becomes an empty string.
        val flateFeeCurrency = when(flatFeeCurrency) {
            "*" -> currency.name
            else -> flatFeeCurrency ?: ""
        }

        // Example: fees 2.50, flatFee 1.00 and flatFeeCurrency "*" with EUR give withFlatFeesText
        // the arguments "2.5", "EUR" and "1". With neither fee positive, feesText receives "0".
        return when {
            fee > BigDecimal.ZERO && flat > BigDecimal.ZERO ->
                String.format(withFlatFeesText, percentage, flateFeeCurrency, flat.stripTrailingZeros().toPlainString())
            flat > BigDecimal.ZERO ->
                String.format(flatFeesText, flateFeeCurrency, flat.stripTrailingZeros().toPlainString())
            else ->
                String.format(feesText, fee.stripTrailingZeros().toPlainString())
        }
    }

    // A null flag counts as available; only an explicit false hides the method.
    val isAvailable: Boolean
        get() = available != false
}
