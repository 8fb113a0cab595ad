/*
 * Serializable holder pairing pending and completed Transactions, both required with no defaults.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class AllTransactions(
    val pendingTransactions: Transactions,
    val completedTransactions: Transactions
)
