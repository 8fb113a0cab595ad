/*
 * Describes a serializable withdrawal request whose BigDecimal amount is handled by
 * StringToDecimalSerializer; bankAccountId and reference default to null, so decoding accepts
 * input that omits them.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.wallet.model.serialization.StringToDecimalSerializer
import com.daltelor.muchbetter.model.Currency
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
class WithdrawReq(
    val id: Int,
    @Serializable(with = StringToDecimalSerializer::class) val amount: BigDecimal,
    val currency: Currency,
    val bankAccountId: String? = null,
    val reference: String? = null,
    val paymentMethod: String,
    val integrationType: String
)
