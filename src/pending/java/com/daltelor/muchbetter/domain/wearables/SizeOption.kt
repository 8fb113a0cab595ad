package com.daltelor.muchbetter.domain.wearables

/**
 * isAvailable defaults to false and is mutable; changing it alters equals and hashCode.
 */
data class SizeOption(
    val id: String,
    val euSize: String,
    val usSize: String,
    val mmSize: String,
    var isAvailable: Boolean = false
)
