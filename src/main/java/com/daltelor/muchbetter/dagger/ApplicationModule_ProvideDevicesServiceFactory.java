/*
 * Supplies a DevicesService by passing an ApiClient to the static
 * ApplicationModule.provideDevicesService. The ApiClient is resolved from its provider on each get
 * call, so creating the factory builds no client.
 */
package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.wallet.DevicesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDevicesServiceFactory implements Factory<DevicesService> {
  private final Provider<ApiClient> apiClientProvider;

  public ApplicationModule_ProvideDevicesServiceFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DevicesService get() {
    return provideDevicesService(apiClientProvider.get());
  }

  public static ApplicationModule_ProvideDevicesServiceFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApplicationModule_ProvideDevicesServiceFactory(apiClientProvider);
  }

  /**
   * Needs an already resolved ApiClient; a null result from the module method throws
   * NullPointerException instead of being returned.
   */
  public static DevicesService provideDevicesService(ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideDevicesService(apiClient));
  }
}
