/*
 * Injects the cache field of a SupportActivity. injectMembers asks the provider for a Cache on
 * each call and assigns it through injectCache. injectCache writes the field directly, so the
 * field must stay accessible from this package rather than private.
 */
package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<Cache> cacheProvider;

  private SupportActivity_MembersInjector(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<SupportActivity> create(Provider<Cache> cacheProvider) {
    return new SupportActivity_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(SupportActivity instance, Cache cache) {
    instance.cache = cache;
  }
}
