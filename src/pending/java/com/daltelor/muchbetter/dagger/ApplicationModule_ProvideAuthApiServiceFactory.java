package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.auth.AuthService;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * Nothing is read at construction. The ApiClient source is read once per get().
 */
public final class ApplicationModule_ProvideAuthApiServiceFactory implements b_2<AuthService> {
  private final a<ApiClient> apiClientProvider;

  public ApplicationModule_ProvideAuthApiServiceFactory(a<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthApiService(apiClientProvider.get());
  }

  public static ApplicationModule_ProvideAuthApiServiceFactory create(
      a<ApiClient> apiClientProvider) {
    return new ApplicationModule_ProvideAuthApiServiceFactory(apiClientProvider);
  }

  /**
   * Calls ApplicationModule directly rather than through its Companion. The AuthService goes
   * through d_2.c before returning.
   */
  public static AuthService provideAuthApiService(ApiClient apiClient) {
    return d_2.c(ApplicationModule.provideAuthApiService(apiClient));
  }
}
