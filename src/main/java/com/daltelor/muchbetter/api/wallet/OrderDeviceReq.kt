/*
 * The serialized request body that names the wearable to buy by id.
 */
package com.daltelor.muchbetter.api.wallet

import kotlinx.serialization.Serializable

@Serializable
data class OrderDeviceReq(val wearableId: String)
