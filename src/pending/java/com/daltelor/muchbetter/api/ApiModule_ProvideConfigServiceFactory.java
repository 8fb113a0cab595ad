package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.config.ConfigService;

import okhttp3.OkHttpClient;

import unnamed.ChannelFactory;
import unnamed.Json;
import unnamed.Provider3;

/**
 * Supplies the ConfigService that ApiModule builds from Json and an OkHttpClient.
 */
public final class ApiModule_ProvideConfigServiceFactory implements Provider3 {
  private final Provider3 jsonProvider;
  private final Provider3 okHttpClientProvider;

  private ApiModule_ProvideConfigServiceFactory(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideConfigServiceFactory create(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    return new ApiModule_ProvideConfigServiceFactory(jsonProvider, okHttpClientProvider);
  }

  public static ConfigService provideConfigService(Json json, OkHttpClient okHttpClient) {
    ConfigService provided = ApiModule.INSTANCE.provideConfigService(json, okHttpClient);
    ChannelFactory.checkNotNull(provided);
    return provided;
  }

  @Override
  public ConfigService get() {
    // Both providers are read on every call, Json first. A wrong type surfaces as a
    // ClassCastException here.
    return provideConfigService(
        (Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
