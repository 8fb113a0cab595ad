/*
 * Holds one merchant promotion, as read from serialized config: its ids, language, display text,
 * logo, terms links and an optional call-to-action button.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field without a default is missing, while the four nullable fields may be
 * left out and then become null.
 */
@Serializable
class CashDusterOffer(
    val promoId: Int,
    val merchantId: Int,
    val language: String,
    val merchantName: String,
    val logoUrl: String,
    val description: String,
    val mbTnCTitle: String,
    val mbTnCUrl: String,
    val merchantTnCTitle: String? = null,
    val merchantTnCUrl: String? = null,
    val ctaButtonTitle: String? = null,
    val ctaButtonUrl: String? = null,
)
