/*
 * Serializable wrapper holding tax residency entries under a required taxResidency key.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class TaxResidencyList(
    val taxResidency: List<TaxResidencyCountry>
)
