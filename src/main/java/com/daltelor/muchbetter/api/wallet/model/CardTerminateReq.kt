/*
 * Serializable payload carrying a deactivate flag together with a passcode string.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class CardTerminateReq(
    val deactivate: Boolean,
    val passcode: String,
)
