package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.marketing.MarketingService;

import okhttp3.OkHttpClient;

import unnamed.ChannelFactory;
import unnamed.Json;
import unnamed.Provider3;

/**
 * Supplies the MarketingService that ApiModule builds from a Json instance and an OkHttpClient.
 */
public final class ApiModule_ProvideMarketingServiceFactory implements Provider3 {
  private final Provider3 jsonProvider;
  private final Provider3 okHttpClientProvider;

  private ApiModule_ProvideMarketingServiceFactory(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideMarketingServiceFactory create(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    return new ApiModule_ProvideMarketingServiceFactory(jsonProvider, okHttpClientProvider);
  }

  public static MarketingService provideMarketingService(Json json, OkHttpClient okHttpClient) {
    MarketingService provided = ApiModule.INSTANCE.provideMarketingService(json, okHttpClient);
    ChannelFactory.checkNotNull(provided);
    return provided;
  }

  @Override
  public MarketingService get() {
    // Both providers are read on every call, Json first. A provider holding another type fails
    // here with a ClassCastException.
    return provideMarketingService(
        (Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
