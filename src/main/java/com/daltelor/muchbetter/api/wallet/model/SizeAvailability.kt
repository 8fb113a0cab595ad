/*
 * Serializable pairing of a name with a required availability flag.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class SizeAvailability(
    val name: String,
    val available: Boolean,
)
