/*
 * Serializable request body with a required authentication code and an optional nickname that
 * defaults to null when omitted.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class ActivateCardReq(
    val authenticationCode: String,
    val nickname: String? = null,
)
