/*
 * Wraps the approval requests; when input lacks the list, it decodes as null.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class PaymentApprovalRequests(
    val requests: List<PaymentApprovalRequest>? = null
)
