/*
 * Builds UserProfileViewModel instances from four providers: create stores a Cache,
 * CacheRefresher, PreferencesService and AnalyticsService provider, and each get() pulls one value
 * from every provider and hands them to newInstance, which calls the constructor. Because the
 * providers are asked on every get(), a provider that returns fresh objects gives each new view
 * model its own dependencies. The private constructor leaves create as the only way to build the
 * factory.
 */
package com.daltelor.muchbetter.domain.profile;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private UserProfileViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Arguments go in constructor order: cache, refresher, preferences, analytics; reordering them
    // here would not compile, since the four types differ.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get(), preferencesServiceProvider.get(), analyticsServiceProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      Provider<Cache> cacheProvider, Provider<CacheRefresher> cacheRefresherProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new UserProfileViewModel_Factory(cacheProvider, cacheRefresherProvider, preferencesServiceProvider, analyticsServiceProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a view model without wrapping them
   * in providers.
   */
  public static UserProfileViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      PreferencesService preferencesService, AnalyticsService analyticsService) {
    return new UserProfileViewModel(cache, cacheRefresher, preferencesService, analyticsService);
  }
}
