package com.daltelor.muchbetter.api.auth

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as d42

/**
 * The type d42 must itself be serializable for this class to compile.
 */
@Serializable
data class AppNotification(
    val createdDate: d42,
    val notificationMessage: String
)
