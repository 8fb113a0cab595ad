/*
 * Serializable claim result with currency, value and success flag.
 */
package com.daltelor.muchbetter.api.coins

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults make each key optional when decoding.
 */
@Serializable
data class ClaimResponse(
    @SerialName("coinClaimCurrency")
    val coinClaimCurrency: String? = null,
    @SerialName("coinClaimValue")
    val coinClaimValue: String? = null,
    @SerialName("success")
    val success: Boolean? = null,
)
