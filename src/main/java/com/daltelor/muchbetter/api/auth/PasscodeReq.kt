/*
 * Serializable value holding a PIN, with optional type and classification that default to null.
 */
package com.daltelor.muchbetter.api.auth

import kotlinx.serialization.Serializable

@Serializable
data class PasscodeReq(
    val pin: String,
    val type: String? = null,
    val classification: String? = null
)
