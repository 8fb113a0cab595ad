/*
 * Builds OrderDeviceViewModel instances from a Cache Provider and a DevicesService Provider, where
 * the other device view models here take a WalletService. create and the constructor only store
 * the Providers. get resolves both on every call and forwards them to newInstance, so no instance
 * is kept here.
 */
package com.daltelor.muchbetter.domain.devices;

import com.daltelor.muchbetter.api.wallet.DevicesService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDeviceViewModel_Factory implements Factory<OrderDeviceViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  public OrderDeviceViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<DevicesService> devicesServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.devicesServiceProvider = devicesServiceProvider;
  }

  @Override
  public OrderDeviceViewModel get() {
    return newInstance(cacheProvider.get(), devicesServiceProvider.get());
  }

  public static OrderDeviceViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<DevicesService> devicesServiceProvider) {
    return new OrderDeviceViewModel_Factory(cacheProvider, devicesServiceProvider);
  }

  public static OrderDeviceViewModel newInstance(Cache cache, DevicesService devicesService) {
    // Arguments go in the constructor's order, cache then devicesService.
    return new OrderDeviceViewModel(cache, devicesService);
  }
}
