/*
 * Creates TopUpViewModel instances for Dagger. Four providers, for the Cache, CacheRefresher,
 * WalletService and AnalyticsService, are stored when the factory is created. Each get call takes
 * one value from every provider and passes them to the constructor in that order.
 */
package com.daltelor.muchbetter.domain.topup;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TopUpViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider walletServiceProvider;

  private final Provider analyticsServiceProvider;

  private TopUpViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider,
      Provider analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public TopUpViewModel get() {
    // The Provider fields are raw, so these casts are checked only at runtime; a provider yielding
    // the wrong type fails here with ClassCastException.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletServiceProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  /**
   * With the constructor private, create is the only way to build the factory. All four parameters
   * share the raw Provider type, so swapping two would still compile and would fail only on the
   * casts in get.
   */
  public static TopUpViewModel_Factory create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider,
      Provider analyticsServiceProvider) {
    return new TopUpViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider, analyticsServiceProvider);
  }

  public static TopUpViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService, AnalyticsService analyticsService) {
    return new TopUpViewModel(cache, cacheRefresher, walletService, analyticsService);
  }
}
