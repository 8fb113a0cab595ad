/*
 * Builds WearableNFCActivateViewModel from providers of WalletService, CacheRefresher and
 * AnalyticsService. Unlike the other wearables factories shown, it takes no Cache. create() stores
 * the providers. get() draws one value from each per call and passes them through newInstance() to
 * the constructor in that order. newInstance() also serves callers that already hold the three
 * dependencies.
 */
package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearableNFCActivateViewModel_Factory implements Factory<WearableNFCActivateViewModel> {
    private final Provider<WalletService> walletServiceProvider;

    private final Provider<CacheRefresher> cacheRefresherProvider;

    private final Provider<AnalyticsService> analyticsServiceProvider;

    /**
     * Private, so instances come only from create().
     */
    private WearableNFCActivateViewModel_Factory(Provider<WalletService> walletServiceProvider,
                                                 Provider<CacheRefresher> cacheRefresherProvider,
                                                 Provider<AnalyticsService> analyticsServiceProvider) {
        this.walletServiceProvider = walletServiceProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public WearableNFCActivateViewModel get() {
        // Provider order here must match newInstance's parameters, because swapping two arguments
        // would not compile given their distinct types.
        return newInstance(walletServiceProvider.get(), cacheRefresherProvider.get(), analyticsServiceProvider.get());
    }

    public static WearableNFCActivateViewModel_Factory create(
            Provider<WalletService> walletServiceProvider,
            Provider<CacheRefresher> cacheRefresherProvider,
            Provider<AnalyticsService> analyticsServiceProvider) {
        return new WearableNFCActivateViewModel_Factory(walletServiceProvider, cacheRefresherProvider,
                analyticsServiceProvider);
    }

    /**
     * Static, so no factory or providers are needed when the dependencies are already at hand.
     */
    public static WearableNFCActivateViewModel newInstance(WalletService walletService,
                                                           CacheRefresher cacheRefresher, AnalyticsService analyticsService) {
        return new WearableNFCActivateViewModel(walletService, cacheRefresher, analyticsService);
    }
}
