/*
 * Holds an intro message for one language and a list of countries, read by kotlinx.serialization.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If message_pending is missing from the input, pendingMessage is null.
 */
@Serializable
data class IxrerexIntroMessage(
    val language: String,
    @SerialName("country_list")
    val countryList: List<String>,
    val message: String,
    @SerialName("message_pending")
    val pendingMessage: String? = null,
)
