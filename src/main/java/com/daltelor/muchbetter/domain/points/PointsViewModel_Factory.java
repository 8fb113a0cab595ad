/*
 * Produces PointsViewModel instances from a Cache, a WalletService and a ConfigService. Each get
 * call asks all three providers for a value, in that order, and passes the values to newInstance,
 * which runs the constructor. create only wraps the providers. Code that already holds the three
 * dependencies can call newInstance directly and skip the providers.
 */
package com.daltelor.muchbetter.domain.points;

import com.daltelor.muchbetter.api.config.ConfigService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsViewModel_Factory implements Factory<PointsViewModel> {
    private final Provider<Cache> cacheProvider;

    private final Provider<WalletService> walletServiceProvider;

    private final Provider<ConfigService> configServiceProvider;

    public PointsViewModel_Factory(Provider<Cache> cacheProvider,
                                   Provider<WalletService> walletServiceProvider,
                                   Provider<ConfigService> configServiceProvider) {
        this.cacheProvider = cacheProvider;
        this.walletServiceProvider = walletServiceProvider;
        this.configServiceProvider = configServiceProvider;
    }

    @Override
    public PointsViewModel get() {
        // A new PointsViewModel comes back on every call. Whether the cache or services are shared
        // across view models depends on how their providers are bound.
        return newInstance(cacheProvider.get(), walletServiceProvider.get(), configServiceProvider.get());
    }

    public static PointsViewModel_Factory create(Provider<Cache> cacheProvider,
                                                 Provider<WalletService> walletServiceProvider,
                                                 Provider<ConfigService> configServiceProvider) {
        return new PointsViewModel_Factory(cacheProvider, walletServiceProvider, configServiceProvider);
    }

    public static PointsViewModel newInstance(Cache cache, WalletService walletService,
                                              ConfigService configService) {
        return new PointsViewModel(cache, walletService, configService);
    }
}
