/*
 * Supplies an AuthService by handing an ApiClient to the static
 * ApplicationModule.provideAuthApiService. The ApiClient provider is read in get, not in the
 * constructor, and each get call runs the module method again.
 */
package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.auth.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthApiServiceFactory implements Factory<AuthService> {
  private final Provider<ApiClient> apiClientProvider;

  public ApplicationModule_ProvideAuthApiServiceFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthApiService(apiClientProvider.get());
  }

  public static ApplicationModule_ProvideAuthApiServiceFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApplicationModule_ProvideAuthApiServiceFactory(apiClientProvider);
  }

  /**
   * Callers never see null: a null module result is turned into a NullPointerException.
   */
  public static AuthService provideAuthApiService(ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideAuthApiService(apiClient));
  }
}
