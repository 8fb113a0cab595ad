/*
 * Supplies a WalletService built by ApplicationModule.Companion.provideWalletApiService from an
 * ApiClient. Only the ApiClient provider is stored; get resolves it and runs the module method on
 * every call, while the static method accepts a client that is already resolved.
 */
package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.wallet.WalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideWalletApiServiceFactory implements Factory<WalletService> {
  private final Provider<ApiClient> apiClientProvider;

  public ApplicationModule_Companion_ProvideWalletApiServiceFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WalletService get() {
    return provideWalletApiService(apiClientProvider.get());
  }

  public static ApplicationModule_Companion_ProvideWalletApiServiceFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApplicationModule_Companion_ProvideWalletApiServiceFactory(apiClientProvider);
  }

  /**
   * checkNotNullFromProvides stops a null result from the module method by throwing
   * NullPointerException instead of returning it.
   */
  public static WalletService provideWalletApiService(ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideWalletApiService(apiClient));
  }
}
