package com.daltelor.muchbetter.domain.wallet.transactions;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.gf3;

/**
 * Builds a new RecentTransactionViewModel on every get(). Dependencies are pulled from their
 * providers at that moment.
 */
public final class RecentTransactionViewModel_Factory implements gf3 {
    private final gf3 cacheProvider;

    private final gf3 cacheRefresherProvider;

    private final gf3 walletServiceProvider;

    private RecentTransactionViewModel_Factory(gf3 cacheProvider,
                                               gf3 cacheRefresherProvider,
                                               gf3 walletServiceProvider) {
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
        this.walletServiceProvider = walletServiceProvider;
    }

    @Override
    public RecentTransactionViewModel get() {
        // A provider returning the wrong type fails here with ClassCastException. Order must match
        // the constructor: cache, refresher, wallet.
        return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletServiceProvider.get());
    }

    /**
     * The only way to build the factory, since the constructor is private.
     */
    public static RecentTransactionViewModel_Factory create(
            gf3 cacheProvider,
            gf3 cacheRefresherProvider,
            gf3 walletServiceProvider) {
        return new RecentTransactionViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider);
    }

    /**
     * Builds the view model directly from ready instances.
     */
    public static RecentTransactionViewModel newInstance(
            Cache cache, CacheRefresher cacheRefresher, WalletService walletService) {
        return new RecentTransactionViewModel(cache, cacheRefresher, walletService);
    }
}
