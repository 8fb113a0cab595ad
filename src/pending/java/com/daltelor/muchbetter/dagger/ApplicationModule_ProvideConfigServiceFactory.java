package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.config.ConfigService;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * The ApiClient source is read once per get() call, never in the constructor.
 */
public final class ApplicationModule_ProvideConfigServiceFactory implements b_2<ConfigService> {
  private final a<ApiClient> apiClientProvider;

  public ApplicationModule_ProvideConfigServiceFactory(a<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(apiClientProvider.get());
  }

  public static ApplicationModule_ProvideConfigServiceFactory create(
      a<ApiClient> apiClientProvider) {
    return new ApplicationModule_ProvideConfigServiceFactory(apiClientProvider);
  }

  /**
   * Uses ApplicationModule directly, not ApplicationModule.Companion. The module's ConfigService
   * passes through d_2.c before returning.
   */
  public static ConfigService provideConfigService(ApiClient apiClient) {
    return d_2.c(ApplicationModule.provideConfigService(apiClient));
  }
}
