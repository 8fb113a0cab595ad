package com.daltelor.muchbetter.util;

import com.daltelor.muchbetter.persistence.PreferencesService;

import unnamed.Provider3;

/**
 * Each get() asks the PreferencesService provider again and builds a new InstallIdProvider, so any
 * sharing must come from how the provider is wired.
 */
public final class InstallIdProvider_Factory implements Provider3<InstallIdProvider> {
  private final Provider3<PreferencesService> preferencesServiceProvider;

  private InstallIdProvider_Factory(Provider3<PreferencesService> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public InstallIdProvider get() {
    return newInstance(preferencesServiceProvider.get());
  }

  public static InstallIdProvider_Factory create(
      Provider3<PreferencesService> preferencesServiceProvider) {
    return new InstallIdProvider_Factory(preferencesServiceProvider);
  }

  public static InstallIdProvider newInstance(PreferencesService preferencesService) {
    return new InstallIdProvider(preferencesService);
  }
}
