package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.Cache;

import unnamed.Provider3;

/**
 * Builds a new CardSuccessViewModel on every get; nothing is cached here.
 */
public final class CardSuccessViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private final Provider3 analyticsServiceProvider;

  private CardSuccessViewModel_Factory(Provider3 cacheProvider,
      Provider3 analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CardSuccessViewModel get() {
    // Providers are untyped, so a miswired binding fails here with ClassCastException, not at
    // compile time.
    return newInstance((Cache) cacheProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  /**
   * Arguments are positional, so swapping the two providers still compiles but breaks on the first
   * get.
   */
  public static CardSuccessViewModel_Factory create(Provider3 cacheProvider,
      Provider3 analyticsServiceProvider) {
    return new CardSuccessViewModel_Factory(cacheProvider, analyticsServiceProvider);
  }

  public static CardSuccessViewModel newInstance(Cache cache, AnalyticsService analyticsService) {
    return new CardSuccessViewModel(cache, analyticsService);
  }
}
