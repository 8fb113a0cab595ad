/*
 * Carries loyalty-scheme and promotion state as a serializable value, in which membership is the
 * only required field.
 */
package com.daltelor.muchbetter.api.coins

import kotlinx.serialization.Serializable

/**
 * Only inLoyaltyScheme has no default, so decoding fails without that key, while any other missing
 * key decodes as null.
 */
@Serializable
data class CoinsStatus(
    val inLoyaltyScheme: Boolean,
    val promotionStatusActive: Boolean? = null,
    val currentMultiplier: Int? = null,
    val partyMultiplierAllocated: Boolean? = null,
    val earnedCoins: Int? = null,
    val promoTitle: String? = null,
    val promoImageUrl: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val bannerWheelUrl: String? = null,
    val message: String? = null,
    val endDate: String? = null
)
