/*
 * Serializable request body carrying the user's approve-or-decline decision on a payment.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePaymentApprovalRequest(
    val userDecision: UserDecision
)
