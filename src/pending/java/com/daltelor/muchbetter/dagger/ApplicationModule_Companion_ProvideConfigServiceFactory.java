package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.config.ConfigService;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * The ApiClient source is stored untouched here and read afresh on each get().
 */
public final class ApplicationModule_Companion_ProvideConfigServiceFactory implements b_2<ConfigService> {
  private final a<ApiClient> apiClientProvider;

  public ApplicationModule_Companion_ProvideConfigServiceFactory(
      a<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(apiClientProvider.get());
  }

  public static ApplicationModule_Companion_ProvideConfigServiceFactory create(
      a<ApiClient> apiClientProvider) {
    return new ApplicationModule_Companion_ProvideConfigServiceFactory(apiClientProvider);
  }

  /**
   * Goes through ApplicationModule.Companion rather than ApplicationModule. The module's
   * ConfigService is routed through d_2.c before it is returned.
   */
  public static ConfigService provideConfigService(ApiClient apiClient) {
    return d_2.c(ApplicationModule.Companion.provideConfigService(apiClient));
  }
}
