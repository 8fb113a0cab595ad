/*
 * Produces CoinsService by reading a Json and an OkHttpClient from providers each time get() runs
 * and forwarding them to ApiModule.INSTANCE.provideCoinsService, whose result must be non-null.
 */
package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.coins.CoinsService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.serialization.json.Json;

public final class ApiModule_ProvideCoinsServiceFactory implements Factory {
  private final Provider jsonProvider;
  private final Provider okHttpClientProvider;

  private ApiModule_ProvideCoinsServiceFactory(
      Provider jsonProvider, Provider okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideCoinsServiceFactory create(
      Provider jsonProvider, Provider okHttpClientProvider) {
    return new ApiModule_ProvideCoinsServiceFactory(jsonProvider, okHttpClientProvider);
  }

  /**
   * Public and static, so code that already holds the Json and the client can call it directly
   * without the providers. The same null check applies.
   */
  public static CoinsService provideCoinsService(Json json, OkHttpClient okHttpClient) {
    CoinsService provided = ApiModule.INSTANCE.provideCoinsService(json, okHttpClient);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public CoinsService get() {
    // Providers are read in the order json then client, matching the parameter order of
    // provideCoinsService.
    return provideCoinsService((Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
