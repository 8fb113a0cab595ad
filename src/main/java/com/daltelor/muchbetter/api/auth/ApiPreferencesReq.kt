/*
 * Serializable request body carrying the push notification flag and push token.
 */
package com.daltelor.muchbetter.api.auth

import kotlinx.serialization.Serializable

@Serializable
data class ApiPreferencesReq(
    val pushEnabled: Boolean,
    val pushToken: String
)
