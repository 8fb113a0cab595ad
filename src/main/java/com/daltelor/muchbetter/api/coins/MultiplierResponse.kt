/*
 * Holds a serializable multiplier payload; any absent field decodes to its null default.
 */
package com.daltelor.muchbetter.api.coins

import kotlinx.serialization.Serializable

@Serializable
data class MultiplierResponse(
    val currentMultiplier: Int? = null,
    val partyMultiplierAllocated: Boolean? = null
)
