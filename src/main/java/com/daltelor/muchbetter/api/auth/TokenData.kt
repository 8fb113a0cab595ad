/*
 * Serializable auth response holding a session token, its expiry, a device-verification flag and a
 * device token, built on BaseApiResponse.
 */
package com.daltelor.muchbetter.api.auth

import com.daltelor.muchbetter.api.BaseApiResponse
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant as d42
import kotlinx.datetime.serializers.InstantIso8601Serializer as j42

/**
 * Every field defaults to null, so absent JSON keys still decode; the expiry is read as an
 * ISO-8601 instant.
 */
@Serializable
data class TokenData(
    var sessionToken: String? = null,
    @Serializable(with = j42::class)
    var sessionTokenExpiry: d42? = null,
    var deviceVerifyNeeded: Boolean? = null,
    var validDeviceToken: String? = null,
) : BaseApiResponse()
