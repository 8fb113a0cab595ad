/*
 * Keeps one internal composable lambda that draws BillPaymentsScreen with two empty callbacks,
 * created once as a top-level value.
 */
@file:Suppress("NOTHING_TO_INLINE", "unused")

package com.daltelor.muchbetter.domain.wallet.billPayments

import androidx.compose.runtime.Composable

internal val billPaymentsLambda: @Composable (() -> Unit) = { renderBillPaymentsScreen() }

@Composable
private inline fun renderBillPaymentsScreen() {
    BillPaymentsScreen({}, {})
}
