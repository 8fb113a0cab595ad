/*
 * Supplies a MarketingService from an ApiClient through the static
 * ApplicationModule.provideMarketingService. The provider held by the constructor is read only in
 * get, and each call runs the module method again.
 */
package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.marketing.MarketingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMarketingServiceFactory implements Factory<MarketingService> {
  private final Provider<ApiClient> apiClientProvider;

  public ApplicationModule_ProvideMarketingServiceFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MarketingService get() {
    return provideMarketingService(apiClientProvider.get());
  }

  public static ApplicationModule_ProvideMarketingServiceFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApplicationModule_ProvideMarketingServiceFactory(apiClientProvider);
  }

  /**
   * A null service from the module method fails here with a NullPointerException, so a null never
   * reaches the caller.
   */
  public static MarketingService provideMarketingService(ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideMarketingService(apiClient));
  }
}
