package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.wallet.DevicesService;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * The constructor only keeps the ApiClient source. It is read on each get(), not before.
 */
public final class ApplicationModule_Companion_ProvideDevicesServiceFactory implements b_2<DevicesService> {
  private final a<ApiClient> apiClientProvider;

  public ApplicationModule_Companion_ProvideDevicesServiceFactory(
      a<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DevicesService get() {
    return provideDevicesService(apiClientProvider.get());
  }

  public static ApplicationModule_Companion_ProvideDevicesServiceFactory create(
      a<ApiClient> apiClientProvider) {
    return new ApplicationModule_Companion_ProvideDevicesServiceFactory(apiClientProvider);
  }

  /**
   * Uses ApplicationModule.Companion instead of ApplicationModule directly. The module's
   * DevicesService is routed through d_2.c before it reaches the caller.
   */
  public static DevicesService provideDevicesService(ApiClient apiClient) {
    return d_2.c(ApplicationModule.Companion.provideDevicesService(apiClient));
  }
}
