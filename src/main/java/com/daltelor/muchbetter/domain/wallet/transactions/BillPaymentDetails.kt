/*
 * Holds one bill payment's details as an immutable value for kotlinx.serialization.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import kotlinx.serialization.Serializable

/**
 * Amounts and fees are kept as text, not numbers.
 */
@Serializable
data class BillPaymentDetails(
    val transactionId: String,
    val currency: String,
    val amount: String,
    val feeAmount: String,
    val from: String,
    val createdDate: Long,
    val expiryDate: Long,
)
