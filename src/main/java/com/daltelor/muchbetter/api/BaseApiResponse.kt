/*
 * Serializable base for responses; errorCode is null when the body omits it.
 */
package com.daltelor.muchbetter.api

import kotlinx.serialization.Serializable

@Serializable
open class BaseApiResponse(
    val errorCode: ApiError? = null
)
