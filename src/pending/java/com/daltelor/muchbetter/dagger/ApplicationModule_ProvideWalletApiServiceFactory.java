package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.wallet.WalletService;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * The constructor stores the ApiClient source. It is read once per get() call.
 */
public final class ApplicationModule_ProvideWalletApiServiceFactory implements b_2<WalletService> {
  private final a<ApiClient> apiClientProvider;

  public ApplicationModule_ProvideWalletApiServiceFactory(a<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WalletService get() {
    return provideWalletApiService(apiClientProvider.get());
  }

  public static ApplicationModule_ProvideWalletApiServiceFactory create(
      a<ApiClient> apiClientProvider) {
    return new ApplicationModule_ProvideWalletApiServiceFactory(apiClientProvider);
  }

  /**
   * Uses ApplicationModule directly, not ApplicationModule.Companion. The module's WalletService
   * passes through d_2.c before returning.
   */
  public static WalletService provideWalletApiService(ApiClient apiClient) {
    return d_2.c(ApplicationModule.provideWalletApiService(apiClient));
  }
}
