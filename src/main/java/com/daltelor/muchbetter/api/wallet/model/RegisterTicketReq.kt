/*
 * Serializable request whose fields are all strings; only phone may be left out, and it then
 * defaults to null.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class RegisterTicketReq(
    val dsn: String,
    val sequenceCounter: String,
    val ticketId: String,
    val pin: String,
    val dateOfBirth: String,
    val cardToken: String,
    val phone: String? = null
)
