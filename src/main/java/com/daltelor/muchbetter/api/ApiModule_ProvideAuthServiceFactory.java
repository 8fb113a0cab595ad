/*
 * Produces the AuthService by taking a Json instance and an OkHttpClient from two providers and
 * passing them to ApiModule.INSTANCE.provideAuthService. The result is checked for null before it
 * is returned, and nothing is cached between get() calls.
 */
package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.auth.AuthService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.serialization.json.Json;

public final class ApiModule_ProvideAuthServiceFactory implements Factory {
  private final Provider jsonProvider;
  private final Provider okHttpClientProvider;

  private ApiModule_ProvideAuthServiceFactory(
      Provider jsonProvider, Provider okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideAuthServiceFactory create(
      Provider jsonProvider, Provider okHttpClientProvider) {
    return new ApiModule_ProvideAuthServiceFactory(jsonProvider, okHttpClientProvider);
  }

  public static AuthService provideAuthService(Json json, OkHttpClient okHttpClient) {
    AuthService provided = ApiModule.INSTANCE.provideAuthService(json, okHttpClient);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public AuthService get() {
    // The casts are unchecked against the raw providers, so a provider that yields another type
    // fails here with ClassCastException.
    return provideAuthService(
        (Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
