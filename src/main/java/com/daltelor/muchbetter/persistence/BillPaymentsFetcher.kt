/*
 * Suspends on the bill payments service call and returns an empty list when the response has no
 * body.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.wallet.model.BillPayment

/**
 * @see BillPayment
 */
internal class BillPaymentsFetcher(private val refresher: CacheRefresher) {

    suspend fun fetch(): List<BillPayment> = refresher.billPaymentsService.getBillPayments().body() ?: emptyList()
}
