/*
 * Serializable wallet account pairing a currency with an available balance and an optional purpose
 * that decodes as null when absent.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.wallet.model.serialization.StringToDecimalSerializer
import com.daltelor.muchbetter.model.Currency
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * availableBalance needs the explicit StringToDecimalSerializer because kotlinx.serialization has
 * no built-in serializer for BigDecimal.
 */
@Serializable
class Account(
    val currency: Currency,
    @Serializable(with = StringToDecimalSerializer::class)
    val availableBalance: BigDecimal,
    val purpose: Purpose? = null,
)
