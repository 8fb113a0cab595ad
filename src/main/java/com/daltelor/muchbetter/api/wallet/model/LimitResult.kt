/*
 * Serializable group of Limit entries under a category given as a plain string.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class LimitResult(
    val category: String,
    val limits: List<Limit>
)
