/*
 * Serializable model that pairs a pan string with a success flag.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class CardFullPan (
    val pan: String,
    val success: Boolean
)
