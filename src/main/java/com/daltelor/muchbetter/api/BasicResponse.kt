package com.daltelor.muchbetter.api

import kotlinx.serialization.Serializable

/**
 * Reply that only says whether the call succeeded.
 */
@Serializable
data class BasicResponse(val success: Boolean)
