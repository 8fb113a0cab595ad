/*
 * Produces DevicesService from an OkHttpClient and a Json read from providers on each get() call
 * and passed to ApiModule.INSTANCE.provideDevicesService, whose result is null-checked.
 */
package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.wallet.DevicesService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.serialization.json.Json;

public final class ApiModule_ProvideDevicesServiceFactory implements Factory {
  /**
   * Unlike the other service factories shown, the client provider comes before the Json provider
   * here, in create, the constructor and get(). Swapping them in create would compile because both
   * are raw Provider, but it would then fail at the casts in get() with ClassCastException.
   */
  private final Provider okHttpClientProvider;
  private final Provider jsonProvider;

  private ApiModule_ProvideDevicesServiceFactory(
      Provider okHttpClientProvider, Provider jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  public static ApiModule_ProvideDevicesServiceFactory create(
      Provider okHttpClientProvider, Provider jsonProvider) {
    return new ApiModule_ProvideDevicesServiceFactory(okHttpClientProvider, jsonProvider);
  }

  public static DevicesService provideDevicesService(OkHttpClient okHttpClient, Json json) {
    DevicesService provided = ApiModule.INSTANCE.provideDevicesService(okHttpClient, json);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public DevicesService get() {
    return provideDevicesService(
        (OkHttpClient) okHttpClientProvider.get(), (Json) jsonProvider.get());
  }
}
