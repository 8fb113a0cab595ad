package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.marketing.MarketingService;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * The ApiClient source is held and only read inside get(), once per call.
 */
public final class ApplicationModule_Companion_ProvideMarketingServiceFactory implements b_2<MarketingService> {
  private final a<ApiClient> apiClientProvider;

  public ApplicationModule_Companion_ProvideMarketingServiceFactory(
      a<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MarketingService get() {
    return provideMarketingService(apiClientProvider.get());
  }

  public static ApplicationModule_Companion_ProvideMarketingServiceFactory create(
      a<ApiClient> apiClientProvider) {
    return new ApplicationModule_Companion_ProvideMarketingServiceFactory(apiClientProvider);
  }

  /**
   * Calls ApplicationModule.Companion, not the static ApplicationModule method. The
   * MarketingService it returns is handed through d_2.c and that value is returned.
   */
  public static MarketingService provideMarketingService(ApiClient apiClient) {
    return d_2.c(ApplicationModule.Companion.provideMarketingService(apiClient));
  }
}
