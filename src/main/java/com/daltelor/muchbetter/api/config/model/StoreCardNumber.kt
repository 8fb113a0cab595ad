/*
 * Decodes a country list and the show_android flag; both keys are required.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StoreCardNumber(
    val countries: List<String>,
    @SerialName("show_android")
    val showAndroid: Boolean,
)
