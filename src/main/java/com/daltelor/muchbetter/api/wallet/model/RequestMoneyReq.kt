/*
 * Serializable request body that asks the holder of another phone number for an amount in a given
 * currency, tagged with a transaction reference.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.api.wallet.model.serialization.StringToDecimalSerializer
import com.daltelor.muchbetter.model.Currency
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * The amount is decoded and encoded through StringToDecimalSerializer rather than the default
 * handling, so it arrives as a BigDecimal.
 */
@Serializable
class RequestMoneyReq(
    @Serializable(with = StringToDecimalSerializer::class)
    val amount: BigDecimal,
    val currency: Currency,
    val requestFromPhoneNumber: String,
    val transactionReference: String
)
