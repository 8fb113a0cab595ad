/*
 * Wraps the wearables list from the devices endpoint for kotlinx serialization.
 */
package com.daltelor.muchbetter.api.wallet

import kotlinx.serialization.Serializable

@Serializable
data class DevicesResult(val wearables: List<Device>)
