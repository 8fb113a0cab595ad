/*
 * Builds ActivateDeviceViewModel instances from four Providers: a Cache, a WalletService, an
 * AuthService and a PreferencesService. create and the public constructor only store the
 * Providers, so nothing is resolved until get runs. get pulls one value from each Provider and
 * passes them to newInstance, which calls the constructor.
 */
package com.daltelor.muchbetter.domain.devices;

import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivateDeviceViewModel_Factory implements Factory<ActivateDeviceViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<WalletService> walletApiProvider;

  private final Provider<AuthService> authApiProvider;

  private final Provider<PreferencesService> preferencesProvider;

  public ActivateDeviceViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<WalletService> walletApiProvider, Provider<AuthService> authApiProvider,
      Provider<PreferencesService> preferencesProvider) {
    this.cacheProvider = cacheProvider;
    this.walletApiProvider = walletApiProvider;
    this.authApiProvider = authApiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ActivateDeviceViewModel get() {
    // The Providers are asked in constructor-argument order on each call, so every get returns a
    // new view model. Whether its four dependencies are shared between view models depends on how
    // each Provider is scoped.
    return newInstance(cacheProvider.get(), walletApiProvider.get(), authApiProvider.get(), preferencesProvider.get());
  }

  public static ActivateDeviceViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<WalletService> walletApiProvider, Provider<AuthService> authApiProvider,
      Provider<PreferencesService> preferencesProvider) {
    return new ActivateDeviceViewModel_Factory(cacheProvider, walletApiProvider, authApiProvider, preferencesProvider);
  }

  public static ActivateDeviceViewModel newInstance(Cache cache, WalletService walletApi,
      AuthService authApi, PreferencesService preferences) {
    return new ActivateDeviceViewModel(cache, walletApi, authApi, preferences);
  }
}
