/*
 * Fills in the Cache, PreferencesService and CacheRefresher fields of a SplashActivity, with one
 * Provider per field. injectMembers pulls the three values in a fixed order, cache first and
 * refresher last. It hands each value to a static setter that writes the activity's field, and
 * those setters can also be called alone with values already in hand. create and the constructor
 * only store the providers.
 */
package com.daltelor.muchbetter.domain.onboarding;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Cache> cacheProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  public SplashActivity_MembersInjector(Provider<Cache> cacheProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    this.cacheProvider = cacheProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Cache> cacheProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    return new SplashActivity_MembersInjector(cacheProvider, preferencesServiceProvider, cacheRefresherProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call asks the providers again, so whether the same Cache comes back depends on how
    // that binding is scoped.
    injectCache(instance, cacheProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
    // CacheRefresher is fetched last, after the cache and preferences fields are already set on
    // the activity.
    injectCacheRefresher(instance, cacheRefresherProvider.get());
  }

  public static void injectCache(SplashActivity instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectPreferencesService(SplashActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }

  public static void injectCacheRefresher(SplashActivity instance, CacheRefresher cacheRefresher) {
    // Like the other setters, this overwrites whatever the field held, so a second injection
    // replaces all three values.
    instance.cacheRefresher = cacheRefresher;
  }
}
