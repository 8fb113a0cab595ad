/*
 * Serializable tax residency entry; only haveTaxNumber has no default, so decoding requires it.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class TaxResidencyCountry(
    val id:Int = 0,
    val country: String? = "DEFAULT",
    val taxNumber: String? = null,
    val reason: String? = null,
    val haveTaxNumber: Boolean
)
