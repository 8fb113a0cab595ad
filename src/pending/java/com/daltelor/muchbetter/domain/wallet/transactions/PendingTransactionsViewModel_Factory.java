package com.daltelor.muchbetter.domain.wallet.transactions;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.gf3;

/**
 * Builds a new PendingTransactionsViewModel on every get(). Dependencies are pulled from their
 * providers at that moment, not when the factory is created.
 */
public final class PendingTransactionsViewModel_Factory implements gf3 {
    private final gf3 cacheProvider;

    private final gf3 cacheRefresherProvider;

    private final gf3 walletServiceProvider;

    private final gf3 analyticsServiceProvider;

    private PendingTransactionsViewModel_Factory(gf3 cacheProvider,
                                                 gf3 cacheRefresherProvider,
                                                 gf3 walletServiceProvider,
                                                 gf3 analyticsServiceProvider) {
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
        this.walletServiceProvider = walletServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public PendingTransactionsViewModel get() {
        // A provider returning the wrong type fails here with ClassCastException. Argument order
        // must match the constructor: cache, refresher, wallet, analytics.
        return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletServiceProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
    }

    /**
     * The only way to build the factory, since the constructor is private.
     */
    public static PendingTransactionsViewModel_Factory create(
            gf3 cacheProvider,
            gf3 cacheRefresherProvider,
            gf3 walletServiceProvider,
            gf3 analyticsServiceProvider) {
        return new PendingTransactionsViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider, analyticsServiceProvider);
    }

    /**
     * Builds the view model directly from ready instances, bypassing the providers.
     */
    public static PendingTransactionsViewModel newInstance(
            Cache cache, CacheRefresher cacheRefresher, WalletService walletService, AnalyticsService analyticsService) {
        return new PendingTransactionsViewModel(cache, cacheRefresher, walletService, analyticsService);
    }
}
