/*
 * Holds a serializable ticket-fetch retry result: optional error details, asn, token and APDU
 * response, plus a required two-factor flag.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

/**
 * needs2FA alone has no default, so decoding fails when it is absent.
 */
@Serializable
class RetryFetchTicketRes(
    val errorCode: String? = null,
    val message: String? = null,
    val asn: String? = null,
    val token: String? = null,
    // Apdu response from ticket fetch
    val fetchApduResponse: ApduResponse? = null,
    val needs2FA: Boolean
)
