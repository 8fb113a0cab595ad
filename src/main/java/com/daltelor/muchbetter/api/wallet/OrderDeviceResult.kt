/*
 * Holds an order status string, null whenever the serialized input omits that field.
 */
package com.daltelor.muchbetter.api.wallet

import kotlinx.serialization.Serializable

@Serializable
data class OrderDeviceResult(
    val orderStatus: String? = null,
)
