/*
 * Creates LoginHelper objects for Dagger from six providers covering the Cache, the
 * CacheRefresher, the auth service, preferences, the SaveUserPreferencesHelper and analytics.
 * create stores them without calling them. Each get resolves all six and passes them in
 * constructor order to newInstance. CacheRefresher and SaveUserPreferencesHelper have factories of
 * their own in this program, so resolving those providers may build further dependencies in turn.
 */
package com.daltelor.muchbetter.util;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginHelper_Factory implements Factory<LoginHelper> {
  private final Provider<Cache> cacheProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Private so construction goes through create; the providers are kept, not called, so nothing is
   * built until get.
   */
  private LoginHelper_Factory(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider,
      Provider<AuthService> authServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.authServiceProvider = authServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.saveUserPreferencesHelperProvider = saveUserPreferencesHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public LoginHelper get() {
    // Each get calls every provider once, in parameter order; if any provider throws, no
    // LoginHelper is built and the exception reaches the caller.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get(), authServiceProvider.get(), preferencesServiceProvider.get(), saveUserPreferencesHelperProvider.get(), analyticsServiceProvider.get());
  }

  public static LoginHelper_Factory create(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider,
      Provider<AuthService> authServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new LoginHelper_Factory(cacheProvider, cacheRefresherProvider, authServiceProvider, preferencesServiceProvider, saveUserPreferencesHelperProvider, analyticsServiceProvider);
  }

  /**
   * Skips the providers for callers holding all six dependencies; argument order must match the
   * LoginHelper constructor.
   */
  public static LoginHelper newInstance(Cache cache, CacheRefresher cacheRefresher,
      AuthService authService, PreferencesService preferencesService,
      SaveUserPreferencesHelper saveUserPreferencesHelper, AnalyticsService analyticsService) {
    return new LoginHelper(cache, cacheRefresher, authService, preferencesService, saveUserPreferencesHelper, analyticsService);
  }
}
