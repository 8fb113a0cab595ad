/*
 * Serializable party identity with nullable upsell offer status and type strings.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class PartyInfo(
    val partyId: Int,
    val upsellOfferStatus: String?,
    val upsellOfferType: String?
)
