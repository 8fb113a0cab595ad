/*
 * Serializable request body pairing a card token string with its Ticket.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class LinkTicketReq(
    val cardToken: String,
    val cardTicket: Ticket
)
