/*
 * Serializable model that holds a cardCurrency string and a list of CardSubLimit entries.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class CardLimits (
    val cardCurrency: String,
    val subLimit: List<CardSubLimit>
)
