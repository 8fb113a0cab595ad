/*
 * Supplies a ConfigService by passing an ApiClient to
 * ApplicationModule.Companion.provideConfigService. Construction only stores the ApiClient
 * provider, and each get call resolves the client and invokes the module method again; the static
 * method lets callers with a resolved client skip the provider.
 */
package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.config.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final Provider<ApiClient> apiClientProvider;

  public ApplicationModule_Companion_ProvideConfigServiceFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(apiClientProvider.get());
  }

  public static ApplicationModule_Companion_ProvideConfigServiceFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApplicationModule_Companion_ProvideConfigServiceFactory(apiClientProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null module result with a NullPointerException.
   */
  public static ConfigService provideConfigService(ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideConfigService(apiClient));
  }
}
