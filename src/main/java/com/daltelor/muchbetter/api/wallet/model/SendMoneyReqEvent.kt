/*
 * Holds one send-money event for kotlinx.serialization, which has no built-in BigDecimal
 * serializer, so amount needs StringToDecimalSerializer.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.wallet.model.serialization.StringToDecimalSerializer
import com.daltelor.muchbetter.model.Currency
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Only receiverName may be absent on decoding, and then it becomes null; every other field is
 * required.
 */
@Serializable
class SendMoneyReqEvent(
    @Serializable(with = StringToDecimalSerializer::class)
    val amount: BigDecimal,
    val currency: Currency,
    val destinationPhoneNumber: String,
    val transactionReference: String,
    val receiverName: String? = null,
    val liveEvent: String,
    val eventName: String,
)
