/*
 * Serializable request whose only field is a required integer transactionId.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class ApproveRejectBillPaymentReq(
    val transactionId: Int
)
