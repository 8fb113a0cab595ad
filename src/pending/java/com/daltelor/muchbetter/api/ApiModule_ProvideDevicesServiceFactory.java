package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.wallet.DevicesService;

import okhttp3.OkHttpClient;

import unnamed.ChannelFactory;
import unnamed.Json;
import unnamed.Provider3;

/**
 * Supplies the DevicesService. Unlike the other service factories, it takes the OkHttpClient
 * provider first and the Json provider second.
 */
public final class ApiModule_ProvideDevicesServiceFactory implements Provider3 {
  private final Provider3 okHttpClientProvider;
  private final Provider3 jsonProvider;

  private ApiModule_ProvideDevicesServiceFactory(
      Provider3 okHttpClientProvider, Provider3 jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  public static ApiModule_ProvideDevicesServiceFactory create(
      Provider3 okHttpClientProvider, Provider3 jsonProvider) {
    // Callers must keep this reversed order. Passing Json first still compiles but fails at the
    // casts in get().
    return new ApiModule_ProvideDevicesServiceFactory(okHttpClientProvider, jsonProvider);
  }

  public static DevicesService provideDevicesService(OkHttpClient okHttpClient, Json json) {
    DevicesService provided = ApiModule.INSTANCE.provideDevicesService(okHttpClient, json);
    ChannelFactory.checkNotNull(provided);
    return provided;
  }

  @Override
  public DevicesService get() {
    return provideDevicesService(
        (OkHttpClient) okHttpClientProvider.get(), (Json) jsonProvider.get());
  }
}
