/*
 * Serializable request payload that sets daily and monthly spending limits in a card currency.
 */
package com.daltelor.muchbetter.api.auth

import kotlinx.serialization.Serializable

@Serializable
data class WearablesCustomLimitsReq(
    val token: String,
    val limitType: String,
    val dailyLimit: Double,
    val monthlyLimit: Double,
    val cardCurrency: String
)
