/*
 * Pairs a process string with its list of CardSubLimitPeriod entries for serialization.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class CardSubLimit(
    val process: String,
    val subLimitPeriod: List<CardSubLimitPeriod>,
)
