/*
 * Serializable wrapper for one required token string; decoding fails if it is missing.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class IxrerexToken(val token: String)
