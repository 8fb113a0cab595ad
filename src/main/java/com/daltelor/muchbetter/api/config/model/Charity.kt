/*
 * Holds one donation recipient's language, contact details, image, description and countries; only
 * the web link may be null.
 */
package com.daltelor.muchbetter.api.config.model

data class Charity(
    val language: String,
    val name: String,
    val phone_number: String,
    val image_url: String,
    val description: String,
    val countries: List<String>,
    val web_page_link: String?
)
