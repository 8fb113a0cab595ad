/*
 * Serializable price breakdown for one option in one currency, with every amount held as
 * BigDecimal.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.wallet.model.serialization.DoubleToDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Each amount is encoded through DoubleToDecimalSerializer, and nothing checks that total equals
 * the other three. Data-class equality compares BigDecimal scale, so 1.0 and 1.00 differ.
 */
@Serializable
data class PriceOption(
    val id: Int,
    val currencyCode: String,
    @Serializable(with = DoubleToDecimalSerializer::class) val price: BigDecimal,
    @Serializable(with = DoubleToDecimalSerializer::class) val packagingPrice: BigDecimal,
    @Serializable(with = DoubleToDecimalSerializer::class) val deliveryPrice: BigDecimal,
    @Serializable(with = DoubleToDecimalSerializer::class) val total: BigDecimal
)
