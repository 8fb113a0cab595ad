/*
 * Holds one serializable statement entry; decoding fails if any of its three fields is missing.
 */
package com.daltelor.muchbetter.api.coins

import kotlinx.serialization.Serializable

@Serializable
data class StatementItem(
    val title: String,
    val date: String,
    val coins: Int
)
