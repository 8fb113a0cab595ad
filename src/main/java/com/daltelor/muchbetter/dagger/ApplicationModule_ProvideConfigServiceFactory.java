/*
 * Supplies a ConfigService from an ApiClient using the static
 * ApplicationModule.provideConfigService. Construction only stores the provider; each get call
 * resolves the ApiClient and invokes the module method again.
 */
package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.config.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final Provider<ApiClient> apiClientProvider;

  public ApplicationModule_ProvideConfigServiceFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(apiClientProvider.get());
  }

  public static ApplicationModule_ProvideConfigServiceFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApplicationModule_ProvideConfigServiceFactory(apiClientProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static ConfigService provideConfigService(ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideConfigService(apiClient));
  }
}
