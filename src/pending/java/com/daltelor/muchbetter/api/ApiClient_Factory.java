package com.daltelor.muchbetter.api;

import android.app.Application;

import com.daltelor.muchbetter.util.InstallIdProvider;

import d.b.b_2;

import f.a.a;

/**
 * Builds ApiClient from two injected sources. The constructor only stores them and reads neither,
 * so neither source is resolved until get() runs.
 */
public final class ApiClient_Factory implements b_2<ApiClient> {
  private final a<Application> applicationProvider;

  private final a<InstallIdProvider> installIdProvider;

  public ApiClient_Factory(a<Application> applicationProvider,
      a<InstallIdProvider> installIdProvider) {
    this.applicationProvider = applicationProvider;
    this.installIdProvider = installIdProvider;
  }

  /**
   * Each call reads both sources again and returns a distinct ApiClient.
   */
  @Override
  public ApiClient get() {
    return newInstance(applicationProvider.get(), installIdProvider.get());
  }

  public static ApiClient_Factory create(a<Application> applicationProvider,
      a<InstallIdProvider> installIdProvider) {
    return new ApiClient_Factory(applicationProvider, installIdProvider);
  }

  public static ApiClient newInstance(Application application, InstallIdProvider installIdProvider) {
    return new ApiClient(application, installIdProvider);
  }
}
