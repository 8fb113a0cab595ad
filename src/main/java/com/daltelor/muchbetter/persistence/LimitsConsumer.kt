/*
 * Pushes each received limits list onto the cache's limits stream as it arrives, without filtering
 * it.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.wallet.model.LimitResult
import io.reactivex.rxjava3.functions.Consumer

internal class LimitsConsumer(private val refresher: CacheRefresher)
    : Consumer<List<LimitResult>> {
    override fun accept(limits: List<LimitResult>) {
        refresher.cache.limits.onNext(limits)
    }
}
