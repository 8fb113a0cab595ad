/*
 * Builds PendingTransactionsViewModel from four Dagger providers. create() stores the providers.
 * Each get() pulls one value from every provider, casts it and passes it to newInstance, so every
 * call builds a new view model, and the provider bindings decide whether the dependencies are
 * shared.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PendingTransactionsViewModel_Factory implements Factory {
    private final Provider cacheProvider;

    private final Provider cacheRefresherProvider;

    private final Provider walletServiceProvider;

    private final Provider analyticsServiceProvider;

    /**
     * Private, so instances come only from create().
     */
    private PendingTransactionsViewModel_Factory(Provider cacheProvider,
                                                 Provider cacheRefresherProvider,
                                                 Provider walletServiceProvider,
                                                 Provider analyticsServiceProvider) {
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
        this.walletServiceProvider = walletServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public PendingTransactionsViewModel get() {
        // The providers are raw, so types are checked only at run time; a provider bound to
        // another type throws ClassCastException here. The argument order cache, refresher, wallet
        // service, analytics matches the constructor.
        return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletServiceProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
    }

    public static PendingTransactionsViewModel_Factory create(
            Provider cacheProvider,
            Provider cacheRefresherProvider,
            Provider walletServiceProvider,
            Provider analyticsServiceProvider) {
        return new PendingTransactionsViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider, analyticsServiceProvider);
    }

    /**
     * Builds directly from dependencies the caller already holds, without using any provider.
     */
    public static PendingTransactionsViewModel newInstance(
            Cache cache, CacheRefresher cacheRefresher, WalletService walletService, AnalyticsService analyticsService) {
        return new PendingTransactionsViewModel(cache, cacheRefresher, walletService, analyticsService);
    }
}
