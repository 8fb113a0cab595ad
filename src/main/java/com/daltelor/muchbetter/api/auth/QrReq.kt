package com.daltelor.muchbetter.api.auth

import kotlinx.serialization.Serializable

/**
 * Serializable request body with the phone number, PIN and app install id.
 *
 * @property phoneNumber  The customer's phone number.
 * @property pin          The PIN the customer entered.
 * @property appInstallId The app install id.
 */
@Serializable
data class QrReq(
    val phoneNumber: String,
    val pin: String,
    val appInstallId: String
)
