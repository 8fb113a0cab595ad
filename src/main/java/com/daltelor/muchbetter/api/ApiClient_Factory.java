/*
 * Builds ApiClient instances from an Application and an InstallIdProvider, reading both from
 * providers only when get runs. create stores the providers without resolving them, and
 * newInstance is the direct path for callers that already hold resolved values.
 */
package com.daltelor.muchbetter.api;

import android.app.Application;

import com.daltelor.muchbetter.util.InstallIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClient_Factory implements Factory<ApiClient> {
  /**
   * Read again on every get call, so no Application is captured when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<InstallIdProvider> installIdProvider;

  public ApiClient_Factory(Provider<Application> applicationProvider,
      Provider<InstallIdProvider> installIdProvider) {
    this.applicationProvider = applicationProvider;
    this.installIdProvider = installIdProvider;
  }

  /**
   * Resolves the application before the install id provider and passes both to newInstance; if
   * either provider throws, no client is built.
   */
  @Override
  public ApiClient get() {
    return newInstance(applicationProvider.get(), installIdProvider.get());
  }

  public static ApiClient_Factory create(Provider<Application> applicationProvider,
      Provider<InstallIdProvider> installIdProvider) {
    return new ApiClient_Factory(applicationProvider, installIdProvider);
  }

  public static ApiClient newInstance(Application application, InstallIdProvider installIdProvider) {
    return new ApiClient(application, installIdProvider);
  }
}
