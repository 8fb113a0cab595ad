package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.wallet.WalletService;

import okhttp3.OkHttpClient;

import unnamed.ChannelFactory;
import unnamed.Json;
import unnamed.Provider3;

/**
 * Supplies the WalletService that ApiModule builds from Json and an OkHttpClient, taken in that
 * order.
 */
public final class ApiModule_ProvideWalletServiceFactory implements Provider3 {
  private final Provider3 jsonProvider;
  private final Provider3 okHttpClientProvider;

  private ApiModule_ProvideWalletServiceFactory(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideWalletServiceFactory create(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    return new ApiModule_ProvideWalletServiceFactory(jsonProvider, okHttpClientProvider);
  }

  public static WalletService provideWalletService(Json json, OkHttpClient okHttpClient) {
    WalletService provided = ApiModule.INSTANCE.provideWalletService(json, okHttpClient);
    ChannelFactory.checkNotNull(provided);
    return provided;
  }

  @Override
  public WalletService get() {
    // Both providers are queried on every call. A provider of the wrong type throws
    // ClassCastException at this cast.
    return provideWalletService((Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
