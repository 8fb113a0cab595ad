/*
 * Stores each received payment method news list in the refresher's cache by reference, replacing
 * the previous list without merging entries.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.config.model.PaymentMethodNews
import io.reactivex.rxjava3.functions.Consumer

internal class PaymentMethodNewsConsumer(private val refresher: CacheRefresher) :
        Consumer<List<PaymentMethodNews>> {

    override fun accept(paymentMethodNews: List<PaymentMethodNews>) {
        refresher.cache.paymentMethodNews = paymentMethodNews
    }
}
