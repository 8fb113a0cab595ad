/*
 * Serializable result with a success flag and a cardId, both required during decoding since
 * neither has a default.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class ActivateWearableResult(
    val success: Boolean,
    val cardId: String,
)
