/*
 * Models one wallet transaction decoded with kotlinx.serialization, parsing amount and fee strings
 * into BigDecimal and mapping the wire names optionalParams and destinationId to location and
 * merchantId. Computed getters build display text and classify the transaction by case-insensitive
 * matches on its optional strings.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.wallet.model.serialization.StringToDecimalSerializer
import com.daltelor.muchbetter.util.Formatter
import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Transaction(
    val id: String,
    val currency: String,
    @Serializable(with = StringToDecimalSerializer::class) val amount: BigDecimal,
    val createdDate: Instant,
    val source: String? = null,
    val destination: String? = null,
    val reference: String? = null,
    val baseType: String? = null,
    val type: String? = null,
    val subType: String? = null,
    val description: String? = null,
    val fxCurrency: String? = null,
    val fxRate: String? = null,
    val txnCurrency: String? = null,
    val txnAmount: String? = null,
    @SerialName("optionalParams") val location: String? = null,
    val merchantLogo: String? = null,
    @Serializable(with = StringToDecimalSerializer::class) val feeAmount: BigDecimal? = null,
    private val purpose: String? = null,
    @SerialName("destinationId") val merchantId: Int? = null,
    val deviceType: String? = null,
    val deviceNickname: String? = null,
    val deviceNetwork: String? = null,
    val deviceMaskedPan: String? = null,
    val deviceBrand: String? = null,
    val deviceDesign: String? = null,
    val internalReference: String? = null
) {

    // Falls back to the counterparty (source for incoming, destination for outgoing) when there is no description
    val detail: String
        get() {
            // With no description and a null counterparty the result is an empty string; a null
            // baseType makes isPositive false, so destination is used.
            return description ?: (if (isPositive) source else destination) ?: ""
        }

    val formattedAmount: String
        get() = Formatter.getFormattedAmount(currency, amount)

    /**
     * Data-class hashCode over every constructor field, private purpose included, so equal
     * transactions share an id and unequal ones can still collide.
     */
    val uniqueId: Int
        get() = hashCode()

    /**
     * A null field makes this check and the two below false, since equals with ignoreCase matches
     * null only to null.
     */
    val isBillPayment: Boolean
        get() = internalReference.equals("bill_payments", true)

    val isGamingMerchant: Boolean
        get() = purpose.equals("gambling", true)

    val isPositive: Boolean
        get() = baseType.equals("moneyin", true)

    companion object {
        const val PHYSICAL = "PHYSICAL"
    }
}
