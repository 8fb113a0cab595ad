package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import unnamed.MembersInjector;
import unnamed.Provider3;

/**
 * Fills fields on an activity that already exists instead of constructing one.
 */
public final class DocCheckRequiredActivity_MembersInjector implements MembersInjector {
  private final Provider3 cacheProvider;

  private final Provider3 cacheRefresherProvider;

  private final Provider3 preferencesServiceProvider;

  private DocCheckRequiredActivity_MembersInjector(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider,
      Provider3 preferencesServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector create(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider,
      Provider3 preferencesServiceProvider) {
    return new DocCheckRequiredActivity_MembersInjector(cacheProvider, cacheRefresherProvider, preferencesServiceProvider);
  }

  /**
   * Writes cache, then cacheRefresher, then preferencesService, and calls each provider exactly
   * once per call.
   */
  public void injectMembers(DocCheckRequiredActivity instance) {
    injectCache(instance, (Cache) cacheProvider.get());
    injectCacheRefresher(instance, (CacheRefresher) cacheRefresherProvider.get());
    injectPreferencesService(instance, (PreferencesService) preferencesServiceProvider.get());
  }

  /**
   * Bridge for the untyped MembersInjector contract; any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DocCheckRequiredActivity) instance);
  }

  /**
   * Assigns the field directly, so these fields must not be private.
   */
  public static void injectCache(DocCheckRequiredActivity instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectCacheRefresher(DocCheckRequiredActivity instance,
      CacheRefresher cacheRefresher) {
    instance.cacheRefresher = cacheRefresher;
  }

  public static void injectPreferencesService(DocCheckRequiredActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
