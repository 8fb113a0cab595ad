/*
 * Holds one pending transaction already formatted for display, with flags and amounts for gaming
 * merchants and balance shortfalls.
 */
package com.daltelor.muchbetter.domain.wallet.transactions

data class PendingTransaction(
    val id: String,
    val formattedAmount: String,
    val destination: String? = null,
    val reference: String? = null,
    val merchantLogo: String? = null,
    val isGamingMerchant: Boolean = false,
    val isInsufficientBalance: Boolean = false,
    val minimumTopUp: String = "",
    val promotionalCredit: String = "",
    val createdDate: String,
)
