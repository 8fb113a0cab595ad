/*
 * Stores each received countries value in the refresher's cache, replacing whatever countries
 * object was held before.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.config.model.Countries
import io.reactivex.rxjava3.functions.Consumer

internal class CountriesConsumer(private val refresher: CacheRefresher) : Consumer<Countries> {
    override fun accept(countries: Countries) {
        refresher.cache.countries = countries
    }
}
