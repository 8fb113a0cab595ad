/*
 * Serializable pair of an apdu string and its allowedResponse string, both required.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class Apdu(
    val allowedResponse: String,
    val apdu: String
)
