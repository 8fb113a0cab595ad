/*
 * Builds TransactionsViewModel from a single cache provider, with a new view model on each get().
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionsViewModel_Factory implements Factory {
    private final Provider cacheProvider;

    private TransactionsViewModel_Factory(Provider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public TransactionsViewModel get() {
        // The raw provider is cast at run time, so a non-Cache value throws ClassCastException.
        return newInstance((Cache) cacheProvider.get());
    }

    public static TransactionsViewModel_Factory create(Provider cacheProvider) {
        return new TransactionsViewModel_Factory(cacheProvider);
    }

    public static TransactionsViewModel newInstance(Cache cache) {
        return new TransactionsViewModel(cache);
    }
}
