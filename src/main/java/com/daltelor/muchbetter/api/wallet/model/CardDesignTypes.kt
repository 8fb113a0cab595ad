/*
 * Serializable pair of portrait and landscape design strings, each defaulting to empty when
 * absent.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class CardDesignTypes(
    val portrait: String? = "",
    val landscape: String? = ""
)
