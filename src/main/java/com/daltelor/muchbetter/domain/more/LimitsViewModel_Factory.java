/*
 * Builds LimitsViewModel for Dagger from three providers. create stores the cache, cache refresher
 * and analytics providers. Each get call draws one value from each and passes them, in that order,
 * to newInstance, which calls the LimitsViewModel constructor.
 */
package com.daltelor.muchbetter.domain.more;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LimitsViewModel_Factory implements Factory {
    private final Provider analyticsServiceProvider;
    private final Provider cacheProvider;
    private final Provider cacheRefresherProvider;

    private LimitsViewModel_Factory(Provider cacheProvider, Provider cacheRefresherProvider, Provider analyticsServiceProvider) {
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public LimitsViewModel get() {
        // A provider that returns the wrong type makes its cast throw ClassCastException before
        // any view model is built.
        return newInstance((Cache) this.cacheProvider.get(), (CacheRefresher) this.cacheRefresherProvider.get(), (AnalyticsService) this.analyticsServiceProvider.get());
    }

    public static LimitsViewModel_Factory create(Provider cacheProvider, Provider cacheRefresherProvider, Provider analyticsServiceProvider) {
        return new LimitsViewModel_Factory(cacheProvider, cacheRefresherProvider, analyticsServiceProvider);
    }

    /**
     * Direct construction for callers holding ready values; argument order is cache, refresher,
     * then analytics service.
     */
    public static LimitsViewModel newInstance(Cache cache, CacheRefresher refresher, AnalyticsService service) {
        return new LimitsViewModel(cache, refresher, service);
    }
}
