/*
 * Fetches coin status for the cached currency's name and the supported language; a response
 * without a body becomes a status outside the loyalty scheme.
 */
package com.daltelor.muchbetter.persistence

import com.daltelor.muchbetter.api.coins.CoinsStatus
import com.daltelor.muchbetter.util.FirebaseRemoteConfigUtil

/**
 * @see CoinsStatus
 */
internal class CoinStatusFetcher(private val refresher: CacheRefresher) {

    suspend fun fetch(): CoinsStatus = refresher.coinsService
            .getCoinsStatus(refresher.cache.currency.name, FirebaseRemoteConfigUtil.getSupportedLanguage())
            .body()
            ?: CoinsStatus(inLoyaltyScheme = false)
}
