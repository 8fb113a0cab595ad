/*
 * Builds WearableViewModel instances for Dagger from five providers: a cache, a cache refresher,
 * wallet and auth services, and preferences. create only stores the providers. get pulls one value
 * from each, casts it to its expected type and passes the five to newInstance, which calls the
 * view model constructor. The providers are raw, so a provider that yields the wrong type fails
 * with ClassCastException only when get runs.
 */
package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearableViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider walletApiProvider;

  private final Provider authApiProvider;

  private final Provider preferencesProvider;

  private WearableViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletApiProvider, Provider authApiProvider,
      Provider preferencesProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletApiProvider = walletApiProvider;
    this.authApiProvider = authApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WearableViewModel get() {
    // The argument order must match the constructor: cache, refresher, wallet, auth, preferences.
    // Every call constructs a new view model.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(),
        (WalletService) walletApiProvider.get(), (AuthService) authApiProvider.get(),
        (PreferencesService) preferencesProvider.get());
  }

  public static WearableViewModel_Factory create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletApiProvider, Provider authApiProvider,
      Provider preferencesProvider) {
    return new WearableViewModel_Factory(cacheProvider, cacheRefresherProvider, walletApiProvider, authApiProvider, preferencesProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without going through any
   * provider.
   */
  public static WearableViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletApi, AuthService authApi, PreferencesService preferences) {
    return new WearableViewModel(cache, cacheRefresher, walletApi, authApi, preferences);
  }
}
