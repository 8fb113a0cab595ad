/*
 * Serializable request body pairing an SMS-or-mail value with an event id.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class SmsReq(
    val smsOrMail: String,
    val eventId: String
)
