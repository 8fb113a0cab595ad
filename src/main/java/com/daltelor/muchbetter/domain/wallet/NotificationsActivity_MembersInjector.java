/*
 * Fills the cache and preferences-service fields of a NotificationsActivity from two stored
 * providers. injectMembers asks the cache provider first and assigns its value, then asks the
 * preferences provider and assigns that, so the fields are set in that order. Each static inject
 * method does one assignment and can be called with a ready value.
 */
package com.daltelor.muchbetter.domain.wallet;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final javax.inject.Provider<Cache> cacheProvider;

  private final javax.inject.Provider<PreferencesService> preferencesServiceProvider;

  public NotificationsActivity_MembersInjector(javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<PreferencesService> preferencesServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<NotificationsActivity> create(javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<PreferencesService> preferencesServiceProvider) {
    return new NotificationsActivity_MembersInjector(cacheProvider, preferencesServiceProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // If the cache provider throws, the preferences service is never fetched and neither field is
    // set.
    injectCache(instance, cacheProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  public static void injectCache(NotificationsActivity instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectPreferencesService(NotificationsActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
