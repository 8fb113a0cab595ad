package com.daltelor.muchbetter.domain.invite;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.Cache;

import unnamed.gf3;

/**
 * Each get builds a new InviteViewModel; no instance is kept here.
 */
public final class InviteViewModel_Factory implements gf3 {
    private final gf3 analyticsServiceProvider;
    private final gf3 cacheProvider;

    private InviteViewModel_Factory(gf3 cacheProvider, gf3 analyticsServiceProvider) {
        this.cacheProvider = cacheProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public InviteViewModel get() {
        // Providers are read on every call, in constructor argument order: cache first, then
        // analytics service.
        return newInstance((Cache) this.cacheProvider.get(), (AnalyticsService) this.analyticsServiceProvider.get());
    }

    public static InviteViewModel_Factory create(gf3 cacheProvider, gf3 analyticsServiceProvider) {
        return new InviteViewModel_Factory(cacheProvider, analyticsServiceProvider);
    }

    public static InviteViewModel newInstance(Cache cache, AnalyticsService service) {
        return new InviteViewModel(cache, service);
    }
}
