package com.daltelor.muchbetter.api

import kotlinx.serialization.Serializable

/**
 * Reply of a money call: on failure errorCode holds the server's code (compared with ApiError
 * names) and errorDetails the text shown to the user.
 */
@Serializable
data class BasicResponseWithError(
    val success: Boolean,
    val errorCode: String? = null,
    val message: String? = null,
    val errorDetails: String? = null
)
