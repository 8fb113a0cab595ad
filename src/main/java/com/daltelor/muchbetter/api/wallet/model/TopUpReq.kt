/*
 * Serializable top-up request body: amount is read and written as a BigDecimal through
 * StringToDecimalSerializer, and paymentMethod and integrationType default to null when absent.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.wallet.model.serialization.StringToDecimalSerializer
import com.daltelor.muchbetter.model.Currency
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
class TopUpReq(
    val id: Int,
    @Serializable(with = StringToDecimalSerializer::class) val amount: BigDecimal,
    val currency: Currency,
    val paymentMethod: String? = null,
    val integrationType: String? = null
)
