/*
 * Builds CardsViewModel from a Cache and a CacheRefresher. create() keeps the two Providers. Each
 * get() pulls one value from each Provider and hands both to newInstance(), which calls the
 * constructor. newInstance() alone serves callers that already hold both objects.
 */
package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardsViewModel_Factory implements Factory {
    private final Provider cacheProvider;

    private final Provider cacheRefresherProvider;

    private CardsViewModel_Factory(Provider cacheProvider,
        Provider cacheRefresherProvider) {
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
    }

    @Override
    public CardsViewModel get() {
        // The raw Providers force these casts. A Provider bound to the wrong type fails here with
        // ClassCastException.
        return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get());
    }

    public static CardsViewModel_Factory create(Provider cacheProvider,
        Provider cacheRefresherProvider) {
        return new CardsViewModel_Factory(cacheProvider, cacheRefresherProvider);
    }

    public static CardsViewModel newInstance(Cache cache, CacheRefresher cacheRefresher) {
        return new CardsViewModel(cache, cacheRefresher);
    }
}
