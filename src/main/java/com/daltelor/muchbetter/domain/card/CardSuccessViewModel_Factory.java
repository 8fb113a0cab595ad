/*
 * Builds CardSuccessViewModel instances for Dagger. create stores a Cache Provider and an
 * AnalyticsService Provider. Each get call reads both Providers, casts the values and passes them
 * to newInstance, which is the only caller of the constructor.
 */
package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardSuccessViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider analyticsServiceProvider;

  private CardSuccessViewModel_Factory(Provider cacheProvider,
      Provider analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CardSuccessViewModel get() {
    // Both Providers are read on every call. A value of the wrong type fails here with a
    // ClassCastException, not in create.
    return newInstance((Cache) cacheProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  public static CardSuccessViewModel_Factory create(Provider cacheProvider,
      Provider analyticsServiceProvider) {
    return new CardSuccessViewModel_Factory(cacheProvider, analyticsServiceProvider);
  }

  public static CardSuccessViewModel newInstance(Cache cache, AnalyticsService analyticsService) {
    return new CardSuccessViewModel(cache, analyticsService);
  }
}
