/*
 * Supplies a WalletService by passing an ApiClient to the static
 * ApplicationModule.provideWalletApiService. The ApiClient provider is resolved on every get call,
 * not at construction, and each call runs the module method again.
 */
package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.wallet.WalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWalletApiServiceFactory implements Factory<WalletService> {
  private final Provider<ApiClient> apiClientProvider;

  public ApplicationModule_ProvideWalletApiServiceFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WalletService get() {
    return provideWalletApiService(apiClientProvider.get());
  }

  public static ApplicationModule_ProvideWalletApiServiceFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApplicationModule_ProvideWalletApiServiceFactory(apiClientProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
   * never receive null.
   */
  public static WalletService provideWalletApiService(ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideWalletApiService(apiClient));
  }
}
