/*
 * Immutable holder for one card's display details; every field has a default, and only fullPan may
 * be null.
 */
package com.daltelor.muchbetter.domain.card

data class CardInformation(
        val cardImageUrl: String = "",
        val userShortName: String = "",
        val expiryDate: String = "",
        val maskedPan: String = "0000 0000 0000 0000",
        val fullPan: String? = "",
        val cvv: String = "123",
        val cardType: String = "",
)
