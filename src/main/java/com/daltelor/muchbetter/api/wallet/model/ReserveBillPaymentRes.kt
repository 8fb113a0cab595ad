/*
 * Serializable result of a bill-payment reservation, pairing a success flag with the reserved
 * payment.
 */
package com.daltelor.muchbetter.api.wallet.model

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * If the input has no payment field, a placeholder BillPayment of -1, empty strings, zero decimals
 * and Instant.DISTANT_PAST is used, so payment is never null.
 */
@Serializable
class ReserveBillPaymentRes(
    val success: Boolean,
    val payment: BillPayment = BillPayment(
        -1,
        "",
        "",
        "",
        "",
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        Instant.DISTANT_PAST,
        Instant.DISTANT_PAST
    )
)
