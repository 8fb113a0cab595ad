/*
 * Builds IdVerifyViewModel instances for Dagger from four providers. create() stores the providers
 * once; each get() reads every provider and passes the values to newInstance, which calls the view
 * model constructor directly.
 */
package com.daltelor.muchbetter.domain.idVerify;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdVerifyViewModel_Factory implements Factory<IdVerifyViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  private final Provider<WalletService> walletServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Private, so instances come only from create().
   */
  private IdVerifyViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider, Provider<WalletService> walletServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public IdVerifyViewModel get() {
    // Providers are read in constructor-argument order on every call, and each call returns a new
    // view model; whether the dependencies themselves are shared depends on each provider.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get(), walletServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static IdVerifyViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider,
      Provider<WalletService> walletServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new IdVerifyViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider, analyticsServiceProvider);
  }

  /**
   * Lets a caller build the view model straight from four dependencies it already holds, with no
   * providers.
   */
  public static IdVerifyViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService, AnalyticsService analyticsService) {
    return new IdVerifyViewModel(cache, cacheRefresher, walletService, analyticsService);
  }
}
