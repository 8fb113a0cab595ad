/*
 * Serializable request to retry a ticket fetch for a stored registration request.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class RetryFetchTicketReq(
    val ticketRegistrationRequestDbId: Int,
    val sequenceCounter : String
)
