/*
 * Builds MarketingViewModel instances for Dagger. The factory stores six providers, and each get
 * pulls one value from every provider and passes them to newInstance, which calls the view-model
 * constructor. create is the only way to obtain a factory, since the constructor is private.
 * newInstance lets callers that already hold the dependencies build the view model directly.
 */
package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketingViewModel_Factory implements Factory<MarketingViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider;

  /**
   * Same type as preferencesServiceProvider, so the two are told apart only by position. Swapping
   * them in create or newInstance would still compile and would pass each service where the other
   * belongs.
   */
  private final Provider<PreferencesService> sharedPreferencesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private MarketingViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider,
      Provider<PreferencesService> sharedPreferencesProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.saveUserPreferencesHelperProvider = saveUserPreferencesHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public MarketingViewModel get() {
    // Providers are read in constructor-parameter order on every call. Whether two view models
    // share a dependency depends on how each provider scopes its value.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get(), preferencesServiceProvider.get(), saveUserPreferencesHelperProvider.get(), sharedPreferencesProvider.get(), analyticsServiceProvider.get());
  }

  public static MarketingViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider,
      Provider<PreferencesService> sharedPreferencesProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MarketingViewModel_Factory(cacheProvider, cacheRefresherProvider, preferencesServiceProvider, saveUserPreferencesHelperProvider, sharedPreferencesProvider, analyticsServiceProvider);
  }

  /**
   * Argument order must match the MarketingViewModel constructor exactly, including the two
   * PreferencesService parameters.
   */
  public static MarketingViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      PreferencesService preferencesService, SaveUserPreferencesHelper saveUserPreferencesHelper,
      PreferencesService sharedPreferences, AnalyticsService analyticsService) {
    return new MarketingViewModel(cache, cacheRefresher, preferencesService, saveUserPreferencesHelper, sharedPreferences, analyticsService);
  }
}
