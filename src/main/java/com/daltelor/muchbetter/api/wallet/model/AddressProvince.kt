/*
 * Serializable holder for a single optional state value, null by default.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class AddressProvince(
    var state: String? = null
)
