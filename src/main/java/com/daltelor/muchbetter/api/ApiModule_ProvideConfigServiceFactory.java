/*
 * Produces ConfigService from a Json and an OkHttpClient taken from providers at each get() call
 * and forwarded to ApiModule.INSTANCE.provideConfigService. The client used is whatever the
 * okHttpClient provider passed to create returns, and nothing here ties it to the config client
 * factory.
 */
package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.config.ConfigService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.serialization.json.Json;

public final class ApiModule_ProvideConfigServiceFactory implements Factory {
  private final Provider jsonProvider;
  private final Provider okHttpClientProvider;

  private ApiModule_ProvideConfigServiceFactory(
      Provider jsonProvider, Provider okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideConfigServiceFactory create(
      Provider jsonProvider, Provider okHttpClientProvider) {
    return new ApiModule_ProvideConfigServiceFactory(jsonProvider, okHttpClientProvider);
  }

  public static ConfigService provideConfigService(Json json, OkHttpClient okHttpClient) {
    ConfigService provided = ApiModule.INSTANCE.provideConfigService(json, okHttpClient);
    // Ensures the module never hands a null service onward; a null triggers NullPointerException.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(
        (Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
