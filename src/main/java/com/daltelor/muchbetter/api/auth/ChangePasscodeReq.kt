/*
 * Serializable request body pairing the current pin with the replacement pin.
 */
package com.daltelor.muchbetter.api.auth

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasscodeReq(
    val pin: String,
    val newPin: String
)
