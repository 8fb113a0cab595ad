/*
 * Produces BillPaymentsService from a Json and an OkHttpClient, both read from providers on every
 * get() and forwarded to ApiModule.INSTANCE.provideBillPaymentsService. Which OkHttpClient is used
 * depends only on the provider passed to create, so that binding decides which interceptors this
 * service's requests go through.
 */
package com.daltelor.muchbetter.api;

import com.daltelor.muchbetter.api.wallet.BillPaymentsService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.serialization.json.Json;

public final class ApiModule_ProvideBillPaymentsServiceFactory implements Factory {
  private final Provider jsonProvider;
  private final Provider okHttpClientProvider;

  private ApiModule_ProvideBillPaymentsServiceFactory(
      Provider jsonProvider, Provider okHttpClientProvider) {
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideBillPaymentsServiceFactory create(
      Provider jsonProvider, Provider okHttpClientProvider) {
    return new ApiModule_ProvideBillPaymentsServiceFactory(jsonProvider, okHttpClientProvider);
  }

  public static BillPaymentsService provideBillPaymentsService(Json json, OkHttpClient okHttpClient) {
    BillPaymentsService provided =
        ApiModule.INSTANCE.provideBillPaymentsService(json, okHttpClient);
    // Rejects a null from the module with NullPointerException instead of returning it.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public BillPaymentsService get() {
    return provideBillPaymentsService(
        (Json) jsonProvider.get(), (OkHttpClient) okHttpClientProvider.get());
  }
}
