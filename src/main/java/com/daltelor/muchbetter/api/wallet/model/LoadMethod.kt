/*
 * Serializable wrapper carrying a list of Method entries, which may be empty.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class LoadMethod(
    val methods: List<Method>
)
