/*
 * Serializable holder for a single PIN string, encoded and decoded through kotlinx.serialization.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class CardPin(
    val pin: String,
)
