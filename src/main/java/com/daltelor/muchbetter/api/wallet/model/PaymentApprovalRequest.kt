/*
 * Serializable payment awaiting approval, whose amount is kept as text rather than a number.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class PaymentApprovalRequest(
    val id: Int,
    val currencyCode: String,
    val amount: String,
    val merchantName: String
)
