/*
 * Builds WearableChangeNameViewModel from three Dagger providers. create() stores the providers,
 * and get() asks each one for its value at call time. Those AuthService, Cache and CacheRefresher
 * values go to newInstance(), which passes them to the constructor in that same order.
 * newInstance() can also be called directly with ready values.
 */
package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearableChangeNameViewModel_Factory implements Factory<WearableChangeNameViewModel> {
    private final Provider<AuthService> authServiceProvider;

    private final Provider<Cache> cacheProvider;

    private final Provider<CacheRefresher> cacheRefresherProvider;

    /**
     * Private, so instances come only from create().
     */
    private WearableChangeNameViewModel_Factory(Provider<AuthService> authServiceProvider,
                                                Provider<Cache> cacheProvider,
                                                Provider<CacheRefresher> cacheRefresherProvider) {
        this.authServiceProvider = authServiceProvider;
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
    }

    @Override
    public WearableChangeNameViewModel get() {
        // Providers are read on every call, so whether two view models share a dependency depends
        // on how each provider is scoped.
        return newInstance(authServiceProvider.get(), cacheProvider.get(), cacheRefresherProvider.get());
    }

    public static WearableChangeNameViewModel_Factory create(
            Provider<AuthService> authServiceProvider, Provider<Cache> cacheProvider,
            Provider<CacheRefresher> cacheRefresherProvider) {
        return new WearableChangeNameViewModel_Factory(authServiceProvider, cacheProvider,
                cacheRefresherProvider);
    }

    public static WearableChangeNameViewModel newInstance(AuthService authService, Cache cache,
                                                          CacheRefresher cacheRefresher) {
        return new WearableChangeNameViewModel(authService, cache, cacheRefresher);
    }
}
