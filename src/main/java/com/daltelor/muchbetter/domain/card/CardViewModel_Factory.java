/*
 * Builds CardViewModel instances from six dependencies: a Cache, a CacheRefresher, a
 * WalletService, an AuthService, a PreferencesService and an AnalyticsService. create() stores six
 * Providers. Each get() call pulls one value from every Provider and passes them, in that fixed
 * order, to newInstance(), which calls the constructor. Callers that already hold the six objects
 * can call newInstance() directly and skip the Providers.
 */
package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardViewModel_Factory implements Factory {
    /**
     * The Providers are raw types, so get() casts each value. A Provider bound to the wrong type
     * fails there with ClassCastException, not when the factory is built.
     */
    private final Provider cacheProvider;

    private final Provider cacheRefresherProvider;

    private final Provider walletApiProvider;

    private final Provider authApiProvider;

    private final Provider preferencesProvider;

    private final Provider analyticsServiceProvider;

    /**
     * The constructor is private, so create() is the only way in. The six Providers are stored as
     * given, with no null check.
     */
    private CardViewModel_Factory(Provider cacheProvider,
        Provider cacheRefresherProvider,
        Provider walletApiProvider, Provider authApiProvider,
        Provider preferencesProvider,
        Provider analyticsServiceProvider) {
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
        this.walletApiProvider = walletApiProvider;
        this.authApiProvider = authApiProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public CardViewModel get() {
        // Each Provider is queried once per call. Whether it returns a fresh object or a shared
        // one is up to that Provider, not this factory.
        return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletApiProvider.get(), (AuthService) authApiProvider.get(), (PreferencesService) preferencesProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
    }

    public static CardViewModel_Factory create(Provider cacheProvider,
        Provider cacheRefresherProvider,
        Provider walletApiProvider, Provider authApiProvider,
        Provider preferencesProvider,
        Provider analyticsServiceProvider) {
        return new CardViewModel_Factory(cacheProvider, cacheRefresherProvider, walletApiProvider, authApiProvider, preferencesProvider, analyticsServiceProvider);
    }

    /**
     * The parameter order must match the CardViewModel constructor, because the arguments are
     * forwarded positionally.
     */
    public static CardViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
        WalletService walletApi, AuthService authApi, PreferencesService preferences,
        AnalyticsService analyticsService) {
        return new CardViewModel(cache, cacheRefresher, walletApi, authApi, preferences, analyticsService);
    }
}
