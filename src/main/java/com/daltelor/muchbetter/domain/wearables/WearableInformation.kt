/*
 * Immutable holder of display details for a wearable card, with a string default for every field.
 */
package com.daltelor.muchbetter.domain.wearables

data class WearableInformation(
    val cardImageUrl: String = "",
    val userShortName: String = "",
    val expiryDate: String = "",
    val maskedPan: String = "0000 0000 0000 0000",
    val cvv: String = "123",
    val cardType: String = "",
)
