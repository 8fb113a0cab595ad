/*
 * Creates SaveUserPreferencesHelper objects for Dagger from providers of the PreferencesService,
 * the auth service and the Cache. create only stores the three providers. Each get resolves them
 * in that order and passes the results to newInstance, which calls the constructor.
 * LoginHelper_Factory depends on a provider of this type.
 */
package com.daltelor.muchbetter.util;

import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveUserPreferencesHelper_Factory implements Factory<SaveUserPreferencesHelper> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<Cache> cacheProvider;

  private SaveUserPreferencesHelper_Factory(Provider<PreferencesService> preferencesServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<Cache> cacheProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SaveUserPreferencesHelper get() {
    return newInstance(preferencesServiceProvider.get(), authServiceProvider.get(), cacheProvider.get());
  }

  public static SaveUserPreferencesHelper_Factory create(
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<AuthService> authServiceProvider, Provider<Cache> cacheProvider) {
    return new SaveUserPreferencesHelper_Factory(preferencesServiceProvider, authServiceProvider, cacheProvider);
  }

  /**
   * Direct route for callers that already hold the three dependencies, passed in constructor
   * order.
   */
  public static SaveUserPreferencesHelper newInstance(PreferencesService preferencesService,
      AuthService authService, Cache cache) {
    return new SaveUserPreferencesHelper(preferencesService, authService, cache);
  }
}
