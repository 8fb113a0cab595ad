package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import unnamed.Provider3;

/**
 * Builds ActivateDeviceViewModel from six providers. Every get() asks each provider again, so
 * whether instances are shared is up to the providers passed in.
 */
public final class ActivateDeviceViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private final Provider3 cacheRefresherProvider;

  private final Provider3 walletApiProvider;

  private final Provider3 authApiProvider;

  private final Provider3 preferencesProvider;

  private final Provider3 analyticsServiceProvider;

  private ActivateDeviceViewModel_Factory(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider, Provider3 walletApiProvider,
      Provider3 authApiProvider, Provider3 preferencesProvider,
      Provider3 analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletApiProvider = walletApiProvider;
    this.authApiProvider = authApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ActivateDeviceViewModel get() {
    // Providers are read in constructor-argument order. A provider wired to the wrong type fails
    // here with ClassCastException.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletApiProvider.get(), (AuthService) authApiProvider.get(), (PreferencesService) preferencesProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static ActivateDeviceViewModel_Factory create(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider,
      Provider3 walletApiProvider, Provider3 authApiProvider,
      Provider3 preferencesProvider,
      Provider3 analyticsServiceProvider) {
    return new ActivateDeviceViewModel_Factory(cacheProvider, cacheRefresherProvider, walletApiProvider, authApiProvider, preferencesProvider, analyticsServiceProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static ActivateDeviceViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletApi, AuthService authApi, PreferencesService preferences,
      AnalyticsService analyticsService) {
    return new ActivateDeviceViewModel(cache, cacheRefresher, walletApi, authApi, preferences, analyticsService);
  }
}
