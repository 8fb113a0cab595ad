/*
 * Describes one size option; only isAvailable is mutable, defaulting to false.
 */
package com.daltelor.muchbetter.domain.wearables

data class SizeOption(
    val id: String,
    val gdc: String,
    val us: String,
    val ringInnerMmLength: String,
    var isAvailable: Boolean = false
)
