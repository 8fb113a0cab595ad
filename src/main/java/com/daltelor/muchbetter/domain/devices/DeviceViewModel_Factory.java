/*
 * Creates DeviceViewModel objects from a Cache Provider and a WalletService Provider. create and
 * the constructor only keep the two Providers. get resolves both, cache first, and hands them to
 * newInstance, which calls the DeviceViewModel constructor, so each get yields a new view model.
 */
package com.daltelor.muchbetter.domain.devices;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<WalletService> walletApiProvider;

  public DeviceViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<WalletService> walletApiProvider) {
    this.cacheProvider = cacheProvider;
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public DeviceViewModel get() {
    return newInstance(cacheProvider.get(), walletApiProvider.get());
  }

  public static DeviceViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<WalletService> walletApiProvider) {
    return new DeviceViewModel_Factory(cacheProvider, walletApiProvider);
  }

  // Static, so callers with ready values can build a view model without any Provider.
  public static DeviceViewModel newInstance(Cache cache, WalletService walletApi) {
    return new DeviceViewModel(cache, walletApi);
  }
}
