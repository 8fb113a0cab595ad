/*
 * Mirrors the cache's completed and pending transaction lists into two subjects seeded with empty
 * lists and filled at construction by refresh. fetchTransactions runs the cache refresher and, on
 * success, republishes from the cache before emitting true; on error nothing is republished and
 * the error reaches the subscriber.
 */
package com.daltelor.muchbetter.domain.wallet

import com.daltelor.muchbetter.api.wallet.model.Transaction
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.CacheRefresher
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TransactionsViewModel(private val cache: Cache, private val cacheRefresher: CacheRefresher) {

    val completedTransactions: BehaviorSubject<List<Transaction>> =
        BehaviorSubject.createDefault(emptyList())

    val pendingTransactions: BehaviorSubject<List<Transaction>> =
        BehaviorSubject.createDefault(emptyList())

    init {
        refresh()
    }

    fun fetchTransactions(): Single<Boolean> {
        return cacheRefresher.refreshUserDetails
            .doOnSuccess { refresh() }
            .flatMap { Single.just(true) }
    }

    fun refresh() {
        // New ArrayList copies give subscribers a snapshot rather than the cache's own
        // collections.
        completedTransactions.onNext(ArrayList(cache.completedTransactions))
        pendingTransactions.onNext(ArrayList(cache.pendingTransactions.value))
    }
}
