/*
 * Sets the cache's coins report value to each received report, replacing the previous report
 * without copying or merging it.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.coins.CoinsReportData
import io.reactivex.rxjava3.functions.Consumer

/**
 * @see CoinsReportData
 */
internal class CoinsReportConsumer(private val refresher: CacheRefresher) :
        Consumer<CoinsReportData> {
    override fun accept(coinsReport: CoinsReportData) {
        with(refresher.cache) {
            coinsReportData.value = coinsReport
        }
    }
}
