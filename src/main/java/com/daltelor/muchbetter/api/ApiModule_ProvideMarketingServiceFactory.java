/*
 * Produces MarketingService by reading a Json and an OkHttpClient from its providers on each get()
 * and forwarding both to ApiModule.INSTANCE.provideMarketingService. Which client the service gets
 * depends on the provider handed to create.
 */
package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.marketing.MarketingService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.serialization.json.Json;

public final class ApiModule_ProvideMarketingServiceFactory implements Factory {
  private final Provider jsonProvider;
  private final Provider okHttpClientProvider;

  private ApiModule_ProvideMarketingServiceFactory(
      Provider jsonProvider, Provider okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideMarketingServiceFactory create(
      Provider jsonProvider, Provider okHttpClientProvider) {
    return new ApiModule_ProvideMarketingServiceFactory(jsonProvider, okHttpClientProvider);
  }

  public static MarketingService provideMarketingService(Json json, OkHttpClient okHttpClient) {
    MarketingService provided = ApiModule.INSTANCE.provideMarketingService(json, okHttpClient);
    // A null service from the module stops here with NullPointerException, so get() never returns
    // null.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public MarketingService get() {
    // Both provider values are cast without compile-time checks, so a mismatched binding surfaces
    // as ClassCastException at this call.
    return provideMarketingService(
        (Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
