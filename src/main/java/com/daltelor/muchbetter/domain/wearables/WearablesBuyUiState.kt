/*
 * Screen state for buying a wearable; the defaults mean nothing is loaded yet, with a null product
 * name.
 */
package com.daltelor.muchbetter.domain.wearables

data class WearablesBuyUiState(
        val price: String = "",
        val productName: String? = null,
        val imageUrl: String = "",
        val isRing: Boolean= false,
        val showSpecialOffer: Boolean = false,
        val ringRRPPrice: String = ""
)
