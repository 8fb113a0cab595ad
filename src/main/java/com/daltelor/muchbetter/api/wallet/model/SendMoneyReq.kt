/*
 * Serializable request to send an amount in a currency to a destination phone number, with a
 * transaction reference and an optional receiver name.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.wallet.model.serialization.StringToDecimalSerializer
import com.daltelor.muchbetter.model.Currency
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization has no built-in BigDecimal serializer, so amount goes through
 * StringToDecimalSerializer; only receiverName may be omitted when decoding.
 */
@Serializable
class SendMoneyReq(
    @Serializable(with = StringToDecimalSerializer::class)
    val amount: BigDecimal,
    val currency: Currency,
    val destinationPhoneNumber: String,
    val transactionReference: String,
    val receiverName: String? = null
)
