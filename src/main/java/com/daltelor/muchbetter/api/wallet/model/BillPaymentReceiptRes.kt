/*
 * Serializable response that holds a single receipt string.
 */
package com.daltelor.muchbetter.api.wallet.model

import kotlinx.serialization.Serializable

@Serializable
class BillPaymentReceiptRes(
    val receipt: String
)
