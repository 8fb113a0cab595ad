/*
 * Supplies a MarketingService from an ApiClient through
 * ApplicationModule.Companion.provideMarketingService. The provider kept by the constructor is
 * resolved only inside get, and each get call runs the module method once more instead of
 * returning a kept instance.
 */
package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.marketing.MarketingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideMarketingServiceFactory implements Factory<MarketingService> {
  private final Provider<ApiClient> apiClientProvider;

  public ApplicationModule_Companion_ProvideMarketingServiceFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MarketingService get() {
    return provideMarketingService(apiClientProvider.get());
  }

  public static ApplicationModule_Companion_ProvideMarketingServiceFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApplicationModule_Companion_ProvideMarketingServiceFactory(apiClientProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null service fails at once with a
   * NullPointerException instead of reaching the caller.
   */
  public static MarketingService provideMarketingService(ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideMarketingService(apiClient));
  }
}
