/*
 * Serializable response where only responseCode is required; apdus, packageId and packageType fall
 * back to null when absent from the input.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class ApduResponse(
    val apdus: List<Apdu>? = null,
    val packageId: String? = null,
    val packageType: String? = null,
    val responseCode: String
)
