/*
 * One live event: an amount stored as text beside its Currency, plus contact, countries and an
 * optional image and link.
 */
package com.daltelor.muchbetter.api.config.model

import com.daltelor.muchbetter.model.Currency

data class LiveEvent(
    val name: String,
    val amount: String,
    val currency: Currency,
    val phone_number: String,
    val description: String,
    val countries: List<String>,
    val image_url: String?,
    val web_page_link: String?
)
