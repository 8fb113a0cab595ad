/*
 * Serializable bundle of a party's transactions, accounts, flags, info and pending
 * limit-availability transactions.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class PartyDetails(
    val transactions: AllTransactions,
    val accounts: List<Account>,
    val flags: UserFlags,
    val partyInfo: PartyInfo,
    val pendingLimitAvailabilityTransactions: List<Transaction>
)
