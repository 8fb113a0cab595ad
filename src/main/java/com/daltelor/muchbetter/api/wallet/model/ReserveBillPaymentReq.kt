/*
 * Serializable request that reserves a bill payment for a party from a QR code string.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class ReserveBillPaymentReq(
    val partyId: String,
    val qrCode: String,
    val sync: Boolean
)
