/*
 * Serializable body pairing a promotion type string with its order status.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

/**
 * Absent fields decode as an empty type and a null status.
 */
@Serializable
class PartyDetailsPromotionPut(
    val type: String = "",
    val status: PartyDetailsPromotionOrderStatus? = null
)
