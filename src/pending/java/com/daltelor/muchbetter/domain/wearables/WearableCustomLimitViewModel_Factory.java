package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.Provider3;

/**
 * Each get() returns a new WearableCustomLimitViewModel, resolving wallet service, cache and cache
 * refresher from their providers at call time.
 */
public final class WearableCustomLimitViewModel_Factory implements Provider3<WearableCustomLimitViewModel> {
    private final Provider3<WalletService> walletServiceProvider;

    private final Provider3<Cache> cacheProvider;

    private final Provider3<CacheRefresher> cacheRefresherProvider;

    /**
     * Private, so creation goes through create(). Providers are kept unresolved until get().
     */
    private WearableCustomLimitViewModel_Factory(Provider3<WalletService> walletServiceProvider,
                                                 Provider3<Cache> cacheProvider,
                                                 Provider3<CacheRefresher> cacheRefresherProvider) {
        this.walletServiceProvider = walletServiceProvider;
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
    }

    @Override
    public WearableCustomLimitViewModel get() {
        // Order must match the constructor: wallet service, cache, then cache refresher.
        return newInstance(walletServiceProvider.get(), cacheProvider.get(), cacheRefresherProvider.get());
    }

    public static WearableCustomLimitViewModel_Factory create(
            Provider3<WalletService> walletServiceProvider, Provider3<Cache> cacheProvider,
            Provider3<CacheRefresher> cacheRefresherProvider) {
        return new WearableCustomLimitViewModel_Factory(walletServiceProvider, cacheProvider,
                cacheRefresherProvider);
    }

    /**
     * Builds the view model straight from supplied dependencies without using the providers.
     */
    public static WearableCustomLimitViewModel newInstance(WalletService walletService, Cache cache,
                                                           CacheRefresher cacheRefresher) {
        return new WearableCustomLimitViewModel(walletService, cache, cacheRefresher);
    }
}
