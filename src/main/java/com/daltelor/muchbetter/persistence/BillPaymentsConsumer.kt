/*
 * Stores each fetched bill payment list in the refresher's cache by reassigning the field, so the
 * previous list is replaced rather than merged.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.wallet.model.BillPayment
import io.reactivex.rxjava3.functions.Consumer

/**
 * @see BillPayment
 */
internal class BillPaymentsConsumer(private val refresher: CacheRefresher) :
        Consumer<List<BillPayment>> {
    override fun accept(billPayments: List<BillPayment>) {
        refresher.cache.billPayments = billPayments
    }
}
