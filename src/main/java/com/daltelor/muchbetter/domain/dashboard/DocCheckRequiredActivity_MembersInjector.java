/*
 * Fills the cache, cacheRefresher and preferencesService fields of an existing
 * DocCheckRequiredActivity, taking each value from its own Provider. injectMembers() asks the
 * providers in that order and hands each value to a static setter. A caller that already has a
 * value can also use a setter on its own.
 */
package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DocCheckRequiredActivity_MembersInjector implements MembersInjector {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider preferencesServiceProvider;

  private DocCheckRequiredActivity_MembersInjector(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider preferencesServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider preferencesServiceProvider) {
    return new DocCheckRequiredActivity_MembersInjector(cacheProvider, cacheRefresherProvider, preferencesServiceProvider);
  }

  /**
   * Each call asks all three providers again, so a second call overwrites the fields with whatever
   * the providers return at that time.
   */
  public void injectMembers(DocCheckRequiredActivity instance) {
    injectCache(instance, (Cache) cacheProvider.get());
    injectCacheRefresher(instance, (CacheRefresher) cacheRefresherProvider.get());
    injectPreferencesService(instance, (PreferencesService) preferencesServiceProvider.get());
  }

  /**
   * Satisfies the untyped MembersInjector interface. Passing anything other than a
   * DocCheckRequiredActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DocCheckRequiredActivity) instance);
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package. A null argument is
   * stored without any check.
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
