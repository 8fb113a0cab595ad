/*
 * Builds OffersViewModel from three providers: a cache, a cache refresher and an analytics
 * service. create() stores the providers. Each get() asks all three for a value and hands them to
 * newInstance(). Callers can also call newInstance() directly with dependencies they already hold.
 */
package com.daltelor.muchbetter.domain.offers;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OffersViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider analyticsServiceProvider;

  private OffersViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public OffersViewModel get() {
    // Providers are read in order, cache first. Each result is cast from Object, so a provider
    // bound to the wrong type throws ClassCastException here rather than in create().
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  public static OffersViewModel_Factory create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider analyticsServiceProvider) {
    return new OffersViewModel_Factory(cacheProvider, cacheRefresherProvider, analyticsServiceProvider);
  }

  public static OffersViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      AnalyticsService analyticsService) {
    return new OffersViewModel(cache, cacheRefresher, analyticsService);
  }
}
