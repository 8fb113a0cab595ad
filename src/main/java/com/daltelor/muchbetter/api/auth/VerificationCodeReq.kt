/*
 * Serializable request with a required otp; referredBy and classification default to null.
 */
package com.daltelor.muchbetter.api.auth

import kotlinx.serialization.Serializable

@Serializable
data class VerificationCodeReq(
    val otp: String,
    val referredBy: String? = null,
    val classification: String? = null
)
