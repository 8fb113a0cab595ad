/*
 * Serializable request body carrying a single transaction identifier as a string.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionReq(val transactionId: String)
