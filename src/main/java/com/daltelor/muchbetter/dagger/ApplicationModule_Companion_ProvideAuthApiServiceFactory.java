/*
 * Supplies an AuthService built by ApplicationModule.Companion.provideAuthApiService from an
 * ApiClient. The ApiClient provider is stored by the constructor or by create and is read on each
 * get call, which then runs the module method for a new result.
 */
package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.auth.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideAuthApiServiceFactory implements Factory<AuthService> {
  private final Provider<ApiClient> apiClientProvider;

  public ApplicationModule_Companion_ProvideAuthApiServiceFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthApiService(apiClientProvider.get());
  }

  public static ApplicationModule_Companion_ProvideAuthApiServiceFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApplicationModule_Companion_ProvideAuthApiServiceFactory(apiClientProvider);
  }

  /**
   * A null from the module method throws NullPointerException here rather than being returned to
   * the caller.
   */
  public static AuthService provideAuthApiService(ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideAuthApiService(apiClient));
  }
}
