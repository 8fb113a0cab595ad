/*
 * Serializable request body with a single dsn string, which is required during decoding because it
 * has no default.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class ActivateWearableReq(
    val dsn: String,
)
