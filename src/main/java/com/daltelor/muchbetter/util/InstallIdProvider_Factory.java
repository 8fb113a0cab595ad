/*
 * Creates InstallIdProvider objects for Dagger: create stores a PreferencesService provider, and
 * each get pulls a PreferencesService from it and hands it to newInstance, which calls the
 * InstallIdProvider constructor.
 */
package com.daltelor.muchbetter.util;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstallIdProvider_Factory implements Factory<InstallIdProvider> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  private InstallIdProvider_Factory(Provider<PreferencesService> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public InstallIdProvider get() {
    return newInstance(preferencesServiceProvider.get());
  }

  public static InstallIdProvider_Factory create(
      Provider<PreferencesService> preferencesServiceProvider) {
    return new InstallIdProvider_Factory(preferencesServiceProvider);
  }

  /**
   * Direct route for callers that already hold a PreferencesService; no provider is consulted.
   */
  public static InstallIdProvider newInstance(PreferencesService preferencesService) {
    return new InstallIdProvider(preferencesService);
  }
}
