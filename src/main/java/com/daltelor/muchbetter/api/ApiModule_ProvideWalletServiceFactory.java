/*
 * Produces WalletService from a Json and an OkHttpClient, both read from providers whenever get()
 * runs and passed to ApiModule.INSTANCE.provideWalletService.
 */
package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.wallet.WalletService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.serialization.json.Json;

public final class ApiModule_ProvideWalletServiceFactory implements Factory {
  private final Provider jsonProvider;
  private final Provider okHttpClientProvider;

  private ApiModule_ProvideWalletServiceFactory(
      Provider jsonProvider, Provider okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideWalletServiceFactory create(
      Provider jsonProvider, Provider okHttpClientProvider) {
    return new ApiModule_ProvideWalletServiceFactory(jsonProvider, okHttpClientProvider);
  }

  public static WalletService provideWalletService(Json json, OkHttpClient okHttpClient) {
    WalletService provided = ApiModule.INSTANCE.provideWalletService(json, okHttpClient);
    // The module's result is checked here, so a null raises NullPointerException instead of
    // reaching the caller.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public WalletService get() {
    // No service is kept between calls, so each get() asks the module again with the current
    // provider values.
    return provideWalletService((Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
