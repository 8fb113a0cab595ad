/*
 * Builds ActivateDeviceViewModel objects for Dagger. create stores six providers, one per
 * constructor argument, and does not call them yet. Each get call asks every provider for a value,
 * casts each value to its parameter type, and passes all six through newInstance, which calls the
 * constructor directly. The providers are untyped, so a provider that returns the wrong type only
 * fails with ClassCastException inside get.
 */
package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivateDeviceViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider walletApiProvider;

  private final Provider authApiProvider;

  private final Provider preferencesProvider;

  private final Provider analyticsServiceProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private ActivateDeviceViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider, Provider walletApiProvider,
      Provider authApiProvider, Provider preferencesProvider,
      Provider analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletApiProvider = walletApiProvider;
    this.authApiProvider = authApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ActivateDeviceViewModel get() {
    // Arguments are fetched in constructor order, and every call builds a new view model, so two
    // get calls return two distinct objects.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletApiProvider.get(), (AuthService) authApiProvider.get(), (PreferencesService) preferencesProvider.get(), (AnalyticsService) analyticsServiceProvider.get());
  }

  public static ActivateDeviceViewModel_Factory create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletApiProvider, Provider authApiProvider,
      Provider preferencesProvider,
      Provider analyticsServiceProvider) {
    return new ActivateDeviceViewModel_Factory(cacheProvider, cacheRefresherProvider, walletApiProvider, authApiProvider, preferencesProvider, analyticsServiceProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the view model without any
   * providers.
   */
  public static ActivateDeviceViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletApi, AuthService authApi, PreferencesService preferences,
      AnalyticsService analyticsService) {
    return new ActivateDeviceViewModel(cache, cacheRefresher, walletApi, authApi, preferences, analyticsService);
  }
}
