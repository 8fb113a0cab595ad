/*
 * Serializable request body naming the currency in which a claim is made.
 */
package com.daltelor.muchbetter.api.coins

import kotlinx.serialization.Serializable

@Serializable
data class ClaimRequest(
    val claimCurrency: String
)
