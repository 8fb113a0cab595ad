package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper;

import unnamed.Provider3;

/**
 * Builds a PrivacyViewModel from five providers, asking each one for a value on every get().
 */
public final class PrivacyViewModel_Factory implements Provider3<PrivacyViewModel> {
  private final Provider3<Cache> cacheProvider;

  private final Provider3<CacheRefresher> cacheRefresherProvider;

  private final Provider3<PreferencesService> preferencesServiceProvider;

  private final Provider3<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider;

  private final Provider3<AnalyticsService> analyticsServiceProvider;

  private PrivacyViewModel_Factory(Provider3<Cache> cacheProvider,
      Provider3<CacheRefresher> cacheRefresherProvider,
      Provider3<PreferencesService> preferencesServiceProvider,
      Provider3<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider,
      Provider3<AnalyticsService> analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.saveUserPreferencesHelperProvider = saveUserPreferencesHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // Providers are read in constructor order on each call. Whether instances are shared depends
    // on each provider, not on this factory.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get(), preferencesServiceProvider.get(), saveUserPreferencesHelperProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Argument order must match the constructor, since create passes them positionally.
   */
  public static PrivacyViewModel_Factory create(Provider3<Cache> cacheProvider,
      Provider3<CacheRefresher> cacheRefresherProvider,
      Provider3<PreferencesService> preferencesServiceProvider,
      Provider3<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider,
      Provider3<AnalyticsService> analyticsServiceProvider) {
    return new PrivacyViewModel_Factory(cacheProvider, cacheRefresherProvider, preferencesServiceProvider, saveUserPreferencesHelperProvider, analyticsServiceProvider);
  }

  /**
   * Static so callers holding resolved values can build the view model without any providers.
   */
  public static PrivacyViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      PreferencesService preferencesService, SaveUserPreferencesHelper saveUserPreferencesHelper,
      AnalyticsService analyticsService) {
    return new PrivacyViewModel(cache, cacheRefresher, preferencesService, saveUserPreferencesHelper, analyticsService);
  }
}
