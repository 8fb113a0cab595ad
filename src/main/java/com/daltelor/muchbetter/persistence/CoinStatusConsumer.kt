/*
 * Sets the cache's coin status value to a copy of each received status rather than to the received
 * instance itself.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.coins.CoinsStatus
import io.reactivex.rxjava3.functions.Consumer

/**
 * @see CoinsStatus
 */
internal class CoinStatusConsumer(private val refresher: CacheRefresher) :
        Consumer<CoinsStatus> {
    override fun accept(coinStatus: CoinsStatus) {
        refresher.cache.coinStatus.value = coinStatus.copy()
    }
}
