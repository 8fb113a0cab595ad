/*
 * Holds a title plus three label/value string pairs: limit, available now and transactions.
 */
package com.daltelor.muchbetter.domain.card

data class RoundedBoxItemData(
    val title: String,
    val myLimit: String,
    val myLimitValue: String,
    val availableNow: String,
    val availableNowValue: String,
    val transactions: String,
    val transactionsValue: String,
)
