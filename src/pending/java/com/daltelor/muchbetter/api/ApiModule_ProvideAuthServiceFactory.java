package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.auth.AuthService;

import okhttp3.OkHttpClient;

import unnamed.ChannelFactory;
import unnamed.Json;
import unnamed.Provider3;

/**
 * Supplies the AuthService that ApiModule builds from a Json instance and an OkHttpClient.
 */
public final class ApiModule_ProvideAuthServiceFactory implements Provider3 {
  private final Provider3 jsonProvider;
  private final Provider3 okHttpClientProvider;

  private ApiModule_ProvideAuthServiceFactory(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideAuthServiceFactory create(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    return new ApiModule_ProvideAuthServiceFactory(jsonProvider, okHttpClientProvider);
  }

  public static AuthService provideAuthService(Json json, OkHttpClient okHttpClient) {
    AuthService provided = ApiModule.INSTANCE.provideAuthService(json, okHttpClient);
    ChannelFactory.checkNotNull(provided);
    return provided;
  }

  @Override
  public AuthService get() {
    // Both providers are read on every call, Json first. A provider of the wrong type fails here
    // with a ClassCastException.
    return provideAuthService(
        (Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
