/*
 * Groups a title with three label/value text pairs; every value is kept as a String, not a number.
 */
package com.daltelor.muchbetter.domain.wearables

internal data class RoundedBoxItemData(
    val title: String,
    val myLimit: String,
    val myLimitValue: String,
    val availableNow: String,
    val availableNowValue: String,
    val transactions: String,
    val transactionsValue: String,
)
