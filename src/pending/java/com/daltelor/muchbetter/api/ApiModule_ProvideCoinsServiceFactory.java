package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.coins.CoinsService;

import okhttp3.OkHttpClient;

import unnamed.ChannelFactory;
import unnamed.Json;
import unnamed.Provider3;

/**
 * Supplies the CoinsService that ApiModule builds from Json and an OkHttpClient.
 */
public final class ApiModule_ProvideCoinsServiceFactory implements Provider3 {
  private final Provider3 jsonProvider;
  private final Provider3 okHttpClientProvider;

  private ApiModule_ProvideCoinsServiceFactory(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideCoinsServiceFactory create(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    return new ApiModule_ProvideCoinsServiceFactory(jsonProvider, okHttpClientProvider);
  }

  public static CoinsService provideCoinsService(Json json, OkHttpClient okHttpClient) {
    CoinsService provided = ApiModule.INSTANCE.provideCoinsService(json, okHttpClient);
    ChannelFactory.checkNotNull(provided);
    return provided;
  }

  @Override
  public CoinsService get() {
    // Both providers are queried on each call. A provider yielding the wrong type throws
    // ClassCastException here.
    return provideCoinsService((Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
