/*
 * Supplies a DevicesService made by ApplicationModule.Companion.provideDevicesService from an
 * ApiClient. The ApiClient is fetched from its provider at each get call rather than at
 * construction, so building this factory does not build a client.
 */
package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.wallet.DevicesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideDevicesServiceFactory implements Factory<DevicesService> {
  private final Provider<ApiClient> apiClientProvider;

  public ApplicationModule_Companion_ProvideDevicesServiceFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DevicesService get() {
    return provideDevicesService(apiClientProvider.get());
  }

  public static ApplicationModule_Companion_ProvideDevicesServiceFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApplicationModule_Companion_ProvideDevicesServiceFactory(apiClientProvider);
  }

  /**
   * Usable without a factory instance when the ApiClient is already at hand; a null result from
   * the module throws NullPointerException.
   */
  public static DevicesService provideDevicesService(ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideDevicesService(apiClient));
  }
}
