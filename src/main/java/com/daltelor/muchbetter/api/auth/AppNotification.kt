package com.daltelor.muchbetter.api.auth

import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * The type Instant must itself be serializable for this class to compile.
 */
@Serializable
data class AppNotification(
    val createdDate: Instant,
    val notificationMessage: String
)
