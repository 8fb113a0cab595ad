/*
 * Holds the offers list as LiveData, starting from the cache and replaced by each successful
 * refresh; refresh does nothing until someone subscribes.
 */
package com.daltelor.muchbetter.domain.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.model.Offer
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import io.reactivex.rxjava3.core.Single

class OffersViewModel(
    cache: Cache,
    private val cacheRefresher: CacheRefresher,
    val analyticsService: AnalyticsService
) : ViewModel() {

    /**
     * Uses the cache's current list, or an empty list when it holds null.
     */
    private val _offers = MutableLiveData(cache.offers.value.orEmpty())
    val offers: LiveData<List<Offer>> = _offers

    fun refresh(): Single<List<Offer>> {
        return cacheRefresher.refreshOffers
            .doOnSuccess {
                // postValue allows the refresh to succeed on any thread.
                _offers.postValue(it)
            }
    }
}
