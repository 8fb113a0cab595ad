/*
 * Serializable body that names an offer by id; status defaults to OPT_OUT.
 */
package com.daltelor.muchbetter.api.marketing

import kotlinx.serialization.Serializable

@Serializable
class OfferOptOutPayload(
    val id: Int,
    val status: String = "OPT_OUT",
)
