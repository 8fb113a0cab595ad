/*
 * Serializable wrapper that holds a list of CardDesign entries under the key result.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class CardDesigns(
    val result: List<CardDesign>
)
