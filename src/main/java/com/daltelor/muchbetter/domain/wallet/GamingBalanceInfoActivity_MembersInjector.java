/*
 * Sets the cache field of a GamingBalanceInfoActivity from a provider, following Dagger's
 * MembersInjector contract.
 */
package com.daltelor.muchbetter.domain.wallet;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GamingBalanceInfoActivity_MembersInjector implements MembersInjector {
  private final Provider cacheProvider;

  private GamingBalanceInfoActivity_MembersInjector(Provider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector create(Provider cacheProvider) {
    return new GamingBalanceInfoActivity_MembersInjector(cacheProvider);
  }

  public void injectMembers(GamingBalanceInfoActivity instance) {
    // Fetches a Cache from the provider on each call, so each injection gets whatever that binding
    // supplies at that moment.
    injectCache(instance, (Cache) cacheProvider.get());
  }

  public static void injectCache(GamingBalanceInfoActivity instance, Cache cache) {
    instance.cache = cache;
  }

  /**
   * Entry point for the untyped MembersInjector interface; an instance of any other class fails
   * the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((GamingBalanceInfoActivity) instance);
  }
}
