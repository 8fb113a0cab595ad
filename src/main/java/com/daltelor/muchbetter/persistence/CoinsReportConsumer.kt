package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.coins.CoinsReportData
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * @see CoinsReportData
 */
internal class CoinsReportConsumer(private val refresher: CacheRefresher) :
        Consumer<CoinsReportData> {
    override fun accept(coinsReport: CoinsReportData) {
        // The cast assumes the cache's flow is a MutableStateFlow, and throws ClassCastException
        // otherwise.
        with(refresher.cache) {
            (coinsReportData as MutableStateFlow<CoinsReportData>).value = coinsReport
        }
    }
}
