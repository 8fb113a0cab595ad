/*
 * Serializable request body that wraps one AddressProvince under the key address.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class ProvinceRequest (
    val address: AddressProvince
)
