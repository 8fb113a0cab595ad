/*
 * Builds RecentTransactionViewModel from three Dagger providers. create() keeps the providers.
 * Every get() fetches a cache, a cache refresher and a wallet service, casts them and calls
 * newInstance, so each call yields a new view model.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentTransactionViewModel_Factory implements Factory {
    private final Provider cacheProvider;

    private final Provider cacheRefresherProvider;

    private final Provider walletServiceProvider;

    /**
     * Private; create() is the only way to get an instance.
     */
    private RecentTransactionViewModel_Factory(Provider cacheProvider,
                                               Provider cacheRefresherProvider,
                                               Provider walletServiceProvider) {
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
        this.walletServiceProvider = walletServiceProvider;
    }

    @Override
    public RecentTransactionViewModel get() {
        // Raw providers mean a wrongly bound provider fails here with ClassCastException. The
        // argument order must match the constructor: cache, refresher, wallet service.
        return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletServiceProvider.get());
    }

    public static RecentTransactionViewModel_Factory create(
            Provider cacheProvider,
            Provider cacheRefresherProvider,
            Provider walletServiceProvider) {
        return new RecentTransactionViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider);
    }

    /**
     * Lets callers that already hold the dependencies build one directly.
     */
    public static RecentTransactionViewModel newInstance(
            Cache cache, CacheRefresher cacheRefresher, WalletService walletService) {
        return new RecentTransactionViewModel(cache, cacheRefresher, walletService);
    }
}
