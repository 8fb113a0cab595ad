/*
 * Fetches the coins report for the cached currency's name and supported language; a response with
 * no body yields a report made from an empty list.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.coins.CoinsReportData
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil

/**
 * @see CoinsReportData
 */
internal class CoinsStatementFetcher(private val refresher: CacheRefresher) {

    suspend fun fetch(): CoinsReportData = refresher.coinsService
            .getCoinsReport(refresher.cache.currency.name,
                    FirebaseRemoteConfigUtil.getSupportedLanguage())
            .body()
            ?: CoinsReportData(emptyList())
}
