/*
 * Serializable details holding a transaction count, required display and return URLs, and success
 * or failure URLs that may be null.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class PVRDetails (
    val numberOfTransactions: Int,
    val displayUrl: String ,
    val successUrl: String?,
    val failureUrl: String?,
    val returnUrl: String
)
