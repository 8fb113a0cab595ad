/*
 * Builds WearableCustomLimitViewModel from providers for WalletService, Cache and CacheRefresher.
 * create() wraps the three providers in a new factory. get() pulls one value from each provider
 * per call and passes them to newInstance(), which calls the constructor in that order.
 * newInstance() is static, so callers with ready values can skip the providers.
 */
package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearableCustomLimitViewModel_Factory implements Factory<WearableCustomLimitViewModel> {
    private final Provider<WalletService> walletServiceProvider;

    private final Provider<Cache> cacheProvider;

    private final Provider<CacheRefresher> cacheRefresherProvider;

    /**
     * Private, so a factory is made only through create().
     */
    private WearableCustomLimitViewModel_Factory(Provider<WalletService> walletServiceProvider,
                                                 Provider<Cache> cacheProvider,
                                                 Provider<CacheRefresher> cacheRefresherProvider) {
        this.walletServiceProvider = walletServiceProvider;
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
    }

    @Override
    public WearableCustomLimitViewModel get() {
        // Each call asks the providers again, so repeated get() calls yield separate view models
        // whose dependencies follow the providers' own scoping.
        return newInstance(walletServiceProvider.get(), cacheProvider.get(), cacheRefresherProvider.get());
    }

    public static WearableCustomLimitViewModel_Factory create(
            Provider<WalletService> walletServiceProvider, Provider<Cache> cacheProvider,
            Provider<CacheRefresher> cacheRefresherProvider) {
        return new WearableCustomLimitViewModel_Factory(walletServiceProvider, cacheProvider,
                cacheRefresherProvider);
    }

    public static WearableCustomLimitViewModel newInstance(WalletService walletService, Cache cache,
                                                           CacheRefresher cacheRefresher) {
        return new WearableCustomLimitViewModel(walletService, cache, cacheRefresher);
    }
}
