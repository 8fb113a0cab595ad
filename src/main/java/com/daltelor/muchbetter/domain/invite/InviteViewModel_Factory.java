/*
 * Builds InviteViewModel for Dagger. create stores a cache provider and an analytics provider.
 * Each get call draws values from both and passes them to newInstance.
 */
package com.daltelor.muchbetter.domain.invite;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteViewModel_Factory implements Factory {
    private final Provider analyticsServiceProvider;
    private final Provider cacheProvider;

    private InviteViewModel_Factory(Provider cacheProvider, Provider analyticsServiceProvider) {
        this.cacheProvider = cacheProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public InviteViewModel get() {
        return newInstance((Cache) this.cacheProvider.get(), (AnalyticsService) this.analyticsServiceProvider.get());
    }

    public static InviteViewModel_Factory create(Provider cacheProvider, Provider analyticsServiceProvider) {
        return new InviteViewModel_Factory(cacheProvider, analyticsServiceProvider);
    }

    /**
     * Lets a caller that already holds a Cache and an AnalyticsService build the view model
     * without providers; arguments go cache first, then service.
     */
    public static InviteViewModel newInstance(Cache cache, AnalyticsService service) {
        return new InviteViewModel(cache, service);
    }
}
