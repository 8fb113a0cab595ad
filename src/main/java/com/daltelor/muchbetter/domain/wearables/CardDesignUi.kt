/*
 * Holds display data for one card design; only price can be reassigned after construction.
 */
package com.daltelor.muchbetter.domain.wearables

data class CardDesignUi(
    val portraitImageUrl: String,
    val name: String?,
    var price: String,
    val id: Int,
    val priceId: Int,
    val sufficientFunds: Boolean,
    val isPromotional: Boolean = false
)
