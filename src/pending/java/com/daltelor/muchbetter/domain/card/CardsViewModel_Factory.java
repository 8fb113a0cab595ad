package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.Provider3;

/**
 * Each get() builds a new CardsViewModel from the two providers; nothing is cached.
 */
public final class CardsViewModel_Factory implements Provider3 {
    private final Provider3 cacheProvider;

    private final Provider3 cacheRefresherProvider;

    private CardsViewModel_Factory(Provider3 cacheProvider,
        Provider3 cacheRefresherProvider) {
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
    }

    @Override
    public CardsViewModel get() {
        // Cache provider is read before the refresher; a provider of the wrong type fails here
        // with ClassCastException.
        return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get());
    }

    public static CardsViewModel_Factory create(Provider3 cacheProvider,
        Provider3 cacheRefresherProvider) {
        return new CardsViewModel_Factory(cacheProvider, cacheRefresherProvider);
    }

    public static CardsViewModel newInstance(Cache cache, CacheRefresher cacheRefresher) {
        return new CardsViewModel(cache, cacheRefresher);
    }
}
