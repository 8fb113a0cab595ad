package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.wallet.BillPaymentsService;

import okhttp3.OkHttpClient;

import unnamed.ChannelFactory;
import unnamed.Json;
import unnamed.Provider3;

/**
 * Supplies the BillPaymentsService that ApiModule builds. Json comes before OkHttpClient, both in
 * create() and in the static method.
 */
public final class ApiModule_ProvideBillPaymentsServiceFactory implements Provider3 {
  private final Provider3 jsonProvider;
  private final Provider3 okHttpClientProvider;

  private ApiModule_ProvideBillPaymentsServiceFactory(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideBillPaymentsServiceFactory create(
      Provider3 jsonProvider, Provider3 okHttpClientProvider) {
    return new ApiModule_ProvideBillPaymentsServiceFactory(jsonProvider, okHttpClientProvider);
  }

  public static BillPaymentsService provideBillPaymentsService(Json json, OkHttpClient okHttpClient) {
    BillPaymentsService provided =
        ApiModule.INSTANCE.provideBillPaymentsService(json, okHttpClient);
    ChannelFactory.checkNotNull(provided);
    return provided;
  }

  @Override
  public BillPaymentsService get() {
    // Swapped providers compile, since both are Provider3, but fail at this cast with a
    // ClassCastException.
    return provideBillPaymentsService(
        (Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
