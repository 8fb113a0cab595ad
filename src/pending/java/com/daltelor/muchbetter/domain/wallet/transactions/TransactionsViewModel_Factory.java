package com.daltelor.muchbetter.domain.wallet.transactions;

import com.daltelor.muchbetter.persistence.Cache;

import unnamed.gf3;

/**
 * Builds a new TransactionsViewModel on every get(), fetching the cache from its provider each
 * time.
 */
public final class TransactionsViewModel_Factory implements gf3 {
    private final gf3 cacheProvider;

    private TransactionsViewModel_Factory(gf3 cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public TransactionsViewModel get() {
        // Fails with ClassCastException if the provider yields something other than a Cache.
        return newInstance((Cache) cacheProvider.get());
    }

    public static TransactionsViewModel_Factory create(gf3 cacheProvider) {
        return new TransactionsViewModel_Factory(cacheProvider);
    }

    public static TransactionsViewModel newInstance(Cache cache) {
        return new TransactionsViewModel(cache);
    }
}
