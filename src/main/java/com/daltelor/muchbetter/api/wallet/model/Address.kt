/*
 * Mutable serializable postal address; required fields default to empty strings, optional line2
 * and state default to null.
 */
package com.daltelor.muchbetter.api.wallet.model

import com.daltelor.muchbetter.model.Country
import kotlinx.serialization.Serializable

@Serializable
data class Address(
    var line1: String = "",
    var line2: String? = null,
    var country: String = "",
    var city: String = "",
    var postcode: String = "",
    var state: String? = null,
)
{
    /**
     * Recomputed on every read, so it follows later changes to country.
     */
    val isUKDelivery: Boolean
        get() = country in Country.UKCountries
}
