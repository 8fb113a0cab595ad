/*
 * Creates PrivacyViewModel instances for Dagger from five providers. Each get reads one value from
 * every provider and hands them, in constructor order, to newInstance, which invokes the
 * view-model constructor. Factories come only from create because the constructor is private.
 * newInstance serves callers that already have the dependencies.
 */
package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get runs.
   */
  private PrivacyViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.saveUserPreferencesHelperProvider = saveUserPreferencesHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // Each call builds a new PrivacyViewModel; whether the services are shared across calls is
    // decided by the providers.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get(), preferencesServiceProvider.get(), saveUserPreferencesHelperProvider.get(), analyticsServiceProvider.get());
  }

  public static PrivacyViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new PrivacyViewModel_Factory(cacheProvider, cacheRefresherProvider, preferencesServiceProvider, saveUserPreferencesHelperProvider, analyticsServiceProvider);
  }

  /**
   * All five parameter types differ, so a reordered PrivacyViewModel constructor shows up here as
   * a compile error rather than as wrong wiring.
   */
  public static PrivacyViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      PreferencesService preferencesService, SaveUserPreferencesHelper saveUserPreferencesHelper,
      AnalyticsService analyticsService) {
    return new PrivacyViewModel(cache, cacheRefresher, preferencesService, saveUserPreferencesHelper, analyticsService);
  }
}
