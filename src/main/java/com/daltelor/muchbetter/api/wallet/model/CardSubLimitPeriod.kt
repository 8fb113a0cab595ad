/*
 * Serializable period entry whose values are all strings; only limit may be null.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class CardSubLimitPeriod(
    val period: String,
    val limit: String?,
    val frequency: String,
    val usage: String,
    val no: String,
)
