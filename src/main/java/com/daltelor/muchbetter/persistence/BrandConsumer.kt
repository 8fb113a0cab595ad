/*
 * Stores each received brand in the refresher's cache, overwriting any brand set before.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.config.model.Brand
import io.reactivex.rxjava3.functions.Consumer

internal class BrandConsumer(private val refresher: CacheRefresher)
    : Consumer<Brand> {
    override fun accept(brand: Brand) = with(refresher.cache) {
        this.brand = brand
    }
}
