/*
 * Builds PaymentsViewModel from five providers: cache, cache refresher, wallet service,
 * preferences service and analytics service. create() stores them in that order. Each get() pulls
 * one value from every provider, casts it and passes all five to newInstance(). Because the
 * providers are untyped, the argument order of create() must match the constructor's parameter
 * order. Swapping two providers would still compile, but get() would then fail with
 * ClassCastException.
 */
package com.daltelor.muchbetter.domain.p2p;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentsViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider walletServiceProvider;

  private final Provider preferencesServiceProvider;

  private final Provider analyticsServiceProvider;

  private PaymentsViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider,
      Provider preferencesServiceProvider,
      Provider analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // Every call asks each provider again, so whether two view models share a dependency depends
    // on how that provider is scoped.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletServiceProvider.get(), (PreferencesService) preferencesServiceProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  public static PaymentsViewModel_Factory create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider,
      Provider preferencesServiceProvider,
      Provider analyticsServiceProvider) {
    return new PaymentsViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider, preferencesServiceProvider, analyticsServiceProvider);
  }

  /**
   * Skips the providers entirely, so a view model can be built with hand-made dependencies in the
   * same parameter order.
   */
  public static PaymentsViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService, PreferencesService preferencesService,
      AnalyticsService analyticsService) {
    return new PaymentsViewModel(cache, cacheRefresher, walletService, preferencesService, analyticsService);
  }
}
