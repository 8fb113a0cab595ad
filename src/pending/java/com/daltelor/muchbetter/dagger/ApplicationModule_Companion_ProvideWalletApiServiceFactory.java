package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.wallet.WalletService;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * The ApiClient source is stored here and read on each get(), not at construction.
 */
public final class ApplicationModule_Companion_ProvideWalletApiServiceFactory implements b_2<WalletService> {
  private final a<ApiClient> apiClientProvider;

  public ApplicationModule_Companion_ProvideWalletApiServiceFactory(
      a<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WalletService get() {
    return provideWalletApiService(apiClientProvider.get());
  }

  public static ApplicationModule_Companion_ProvideWalletApiServiceFactory create(
      a<ApiClient> apiClientProvider) {
    return new ApplicationModule_Companion_ProvideWalletApiServiceFactory(apiClientProvider);
  }

  /**
   * Goes through ApplicationModule.Companion rather than ApplicationModule. The module's
   * WalletService passes through d_2.c before it is returned.
   */
  public static WalletService provideWalletApiService(ApiClient apiClient) {
    return d_2.c(ApplicationModule.Companion.provideWalletApiService(apiClient));
  }
}
