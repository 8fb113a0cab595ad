/*
 * Injects the cache field of a VersionUpdateRequiredActivity from one Dagger provider. create
 * wraps the provider, and injectMembers reads a value from it on each call and hands that value to
 * injectCache, which assigns the field.
 */
package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VersionUpdateRequiredActivity_MembersInjector implements MembersInjector<VersionUpdateRequiredActivity> {
  private final Provider<Cache> cacheProvider;

  private VersionUpdateRequiredActivity_MembersInjector(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<VersionUpdateRequiredActivity> create(
      Provider<Cache> cacheProvider) {
    return new VersionUpdateRequiredActivity_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(VersionUpdateRequiredActivity instance) {
    injectCache(instance, cacheProvider.get());
  }

  // This is static so code that already holds a Cache can set the field without an injector
  // instance.
  public static void injectCache(VersionUpdateRequiredActivity instance, Cache cache) {
    instance.cache = cache;
  }
}
