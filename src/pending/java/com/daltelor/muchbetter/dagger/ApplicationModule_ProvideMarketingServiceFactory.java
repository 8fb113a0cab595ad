package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.marketing.MarketingService;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * The ApiClient source is only stored here and is read each time get() runs.
 */
public final class ApplicationModule_ProvideMarketingServiceFactory implements b_2<MarketingService> {
  private final a<ApiClient> apiClientProvider;

  public ApplicationModule_ProvideMarketingServiceFactory(a<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MarketingService get() {
    return provideMarketingService(apiClientProvider.get());
  }

  public static ApplicationModule_ProvideMarketingServiceFactory create(
      a<ApiClient> apiClientProvider) {
    return new ApplicationModule_ProvideMarketingServiceFactory(apiClientProvider);
  }

  /**
   * Calls ApplicationModule directly instead of its Companion. It returns what d_2.c yields for
   * the module's MarketingService.
   */
  public static MarketingService provideMarketingService(ApiClient apiClient) {
    return d_2.c(ApplicationModule.provideMarketingService(apiClient));
  }
}
