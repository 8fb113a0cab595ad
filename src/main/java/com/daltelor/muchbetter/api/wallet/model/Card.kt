/*
 * Holds one payment card's details as a kotlinx.serialization model, with device and wearable
 * image URLs derived from its design fields and named card kind constants.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

/**
 * Properties with default values may be absent when decoding, while those without defaults must be
 * present.
 */
@Serializable
class Card (
        val identity: String,
        val maskedPan: String,
        val cvv: String,
        val startDate: String,
        val expiryDate: String,
        val cardType: String,
        val imageUrl: String? = null,
        val cardStatus: String,
        val cardState: String,
        val designPortraitUrl: String? = null,
        val designLandscapeUrl: String? = null,
        val nickname: String? = null,
        val isActive: Boolean,
        val isFrozen: Boolean,
        val isUserActivationPending: Boolean? = null,
        val isOldCardDesign: Boolean = false,
        val tickets: List<Ticket>? = null,
        val textColor: String = "",
        val theme: String? = null
) {

        /**
         * The landscape design feeds the device image and the portrait design feeds the wearable
         * image, both recomputed on each access.
         */
        val deviceImageUrl: String get() = "$designLandscapeUrl"
        val wearableImageUrl: String get() = "$designPortraitUrl"

        /**
         * Plain string constants that nothing in this class compares against.
         */
        companion object {
                const val VIRTUAL = "VIRTUAL"
                const val PHYSICAL = "PHYSICAL"
                const val FOB = "FOB"
        }

}
