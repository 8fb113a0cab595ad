/*
 * Holds a serializable list of integer amounts for one currency and country.
 */
package com.daltelor.muchbetter.api.config.model

import kotlinx.serialization.Serializable

@Serializable
class SuggestedAmounts(
    val currency: String,
    val country: String,
    val amounts: List<Int>,
)
