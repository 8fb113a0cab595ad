package com.daltelor.muchbetter.dagger;

import com.daltelor.muchbetter.api.ApiClient;
import com.daltelor.muchbetter.api.auth.AuthService;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * Nothing is resolved at construction. The ApiClient source is read on every get().
 */
public final class ApplicationModule_Companion_ProvideAuthApiServiceFactory implements b_2<AuthService> {
  private final a<ApiClient> apiClientProvider;

  public ApplicationModule_Companion_ProvideAuthApiServiceFactory(
      a<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthApiService(apiClientProvider.get());
  }

  public static ApplicationModule_Companion_ProvideAuthApiServiceFactory create(
      a<ApiClient> apiClientProvider) {
    return new ApplicationModule_Companion_ProvideAuthApiServiceFactory(apiClientProvider);
  }

  /**
   * Delegates to ApplicationModule.Companion rather than to ApplicationModule. It returns what
   * d_2.c yields for the module's AuthService.
   */
  public static AuthService provideAuthApiService(ApiClient apiClient) {
    return d_2.c(ApplicationModule.Companion.provideAuthApiService(apiClient));
  }
}
