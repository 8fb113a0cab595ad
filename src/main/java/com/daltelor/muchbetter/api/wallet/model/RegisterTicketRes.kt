/*
 * Holds a ticket registration result for kotlinx.serialization, with optional error, seat, token
 * and nested ApduResponse fields, plus a required two-factor flag.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

/**
 * Every property except needs2FA defaults to null, so decoding fails only when needs2FA is
 * missing.
 */
@Serializable
data class RegisterTicketRes(

	val errorCode: String? = null,
	val message: String? = null,
	val ticketRegistrationRequestDbId: Int? = null,
	val zoneId: String? = null,
	val zoneDescription: String? = null,
	val row: String? = null,
	val seat: String? = null,
	val door: String? = null,
	val reference: String? = null,
	val asn: String? = null,
	val dsn: String? = null,
	val token: String? = null,
	val sequenceCounter: String? = null,
	val fetchApduResponse: ApduResponse? = null,
	val needs2FA: Boolean

)
