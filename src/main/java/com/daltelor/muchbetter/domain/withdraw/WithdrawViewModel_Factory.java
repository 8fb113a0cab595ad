/*
 * Builds WithdrawViewModel instances. create stores providers for Cache, CacheRefresher,
 * WalletService and AnalyticsService, and each get call draws one value from every provider and
 * passes them in that order to newInstance, which calls the constructor.
 */
package com.daltelor.muchbetter.domain.withdraw;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * The providers are raw, so get casts each value it draws; a provider that returns another type
 * throws ClassCastException there.
 */
public final class WithdrawViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider walletServiceProvider;

  private final Provider analyticsServiceProvider;

  private WithdrawViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider,
      Provider analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Whether repeated get calls share dependencies depends on the providers passed to create; this
   * class keeps no view model itself.
   */
  @Override
  public WithdrawViewModel get() {
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletServiceProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  public static WithdrawViewModel_Factory create(
      Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider,
      Provider analyticsServiceProvider) {
    return new WithdrawViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider, analyticsServiceProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can skip the providers entirely.
   */
  public static WithdrawViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService, AnalyticsService analyticsService) {
    return new WithdrawViewModel(cache, cacheRefresher, walletService, analyticsService);
  }
}
