/*
 * Decodes a country code, label lookup key and states list from snake_case keys; all three fields
 * are required.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class State(
    @SerialName("country_code")
    val countryCode: String,
    @SerialName("label_lookup_key")
    val labelLookupKey: String,
    val states: List<String>,
)
