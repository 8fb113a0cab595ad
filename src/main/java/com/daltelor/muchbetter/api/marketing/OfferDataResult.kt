/*
 * Holds one marketing offer in kotlinx-serializable form, with expiry as a kotlinx Instant and
 * status and type drawn from the offer enums.
 */
package com.daltelor.muchbetter.api.marketing

import com.daltelor.muchbetter.api.wallet.model.serialization.DoubleToDecimalSerializer
import com.daltelor.muchbetter.model.Currency
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * kotlinx.serialization has no built-in BigDecimal serializer, so each BigDecimal field must name
 * DoubleToDecimalSerializer.
 */
@Serializable
class OfferDataResult(
    val id: Int,
    val promoId: Int,
    val merchantId: Int,
    val expiry: Instant,
    val currency: Currency,
    val status: OfferStatus,
    @Serializable(DoubleToDecimalSerializer::class)
    val minimumSpend: BigDecimal,
    val type: OfferType,
    @Serializable(DoubleToDecimalSerializer::class)
    val value: BigDecimal,
    @Serializable(DoubleToDecimalSerializer::class)
    val balance: BigDecimal,
)
