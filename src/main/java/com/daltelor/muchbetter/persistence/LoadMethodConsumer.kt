/*
 * Stores each received load method in the refresher's cache, overwriting the load method held
 * before.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.wallet.model.LoadMethod
import io.reactivex.rxjava3.functions.Consumer

internal class LoadMethodConsumer(private val refresher: CacheRefresher) :
        Consumer<LoadMethod> {

    override fun accept(loadMethod: LoadMethod) {
        refresher.cache.loadMethod = loadMethod
    }
}
