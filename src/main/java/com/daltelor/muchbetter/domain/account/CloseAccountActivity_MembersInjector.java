/*
 * Gives a CloseAccountActivity its Cache: create wraps a provider, and injectMembers fetches a
 * value and stores it through the static injectCache.
 */
package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseAccountActivity_MembersInjector implements MembersInjector<CloseAccountActivity> {
  private final Provider<Cache> cacheProvider;

  private CloseAccountActivity_MembersInjector(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<CloseAccountActivity> create(Provider<Cache> cacheProvider) {
    return new CloseAccountActivity_MembersInjector(cacheProvider);}

  @Override
  public void injectMembers(CloseAccountActivity instance) {
    // A fresh provider call happens for each activity injected.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(CloseAccountActivity instance, Cache cache) {
    // The field is assigned directly, so cache must stay visible to this package.
    instance.cache = cache;
  }
}
