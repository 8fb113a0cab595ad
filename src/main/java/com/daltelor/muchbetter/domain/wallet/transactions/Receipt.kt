/*
 * Serializable value carrying only the identifier of a transaction.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

import kotlinx.serialization.Serializable

@Serializable
data class Receipt (
    val transactionId: String,
)
