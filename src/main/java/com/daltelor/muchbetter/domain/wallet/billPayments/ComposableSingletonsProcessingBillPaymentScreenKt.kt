/*
 * Keeps one internal composable lambda that draws ProcessingBillPaymentScreen with an empty
 * callback, created once as a top-level value.
 */
@file:Suppress("NOTHING_TO_INLINE", "unused")

package com.daltelor.muchbetter.domain.wallet.billPayments

import androidx.compose.runtime.Composable

internal val processingBillPaymentLambda: @Composable (() -> Unit) = { renderProcessingBillPayment() }

@Composable
private inline fun renderProcessingBillPayment() {
    ProcessingBillPaymentScreen({})
}
