/*
 * Sets a PendingTransactionFragment's cache field from a Cache provider held since construction.
 * injectMembers asks the provider once per call, and the static injectCache assigns a given value
 * directly.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.MembersInjector;

public final class PendingTransactionFragment_MembersInjector implements MembersInjector<PendingTransactionFragment> {
  private final javax.inject.Provider<Cache> cacheProvider;

  public PendingTransactionFragment_MembersInjector(javax.inject.Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<PendingTransactionFragment> create(javax.inject.Provider<Cache> cacheProvider) {
    return new PendingTransactionFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(PendingTransactionFragment instance) {
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(PendingTransactionFragment instance, Cache cache) {
    // No null check is done, so whatever Cache is passed, null included, is stored.
    instance.cache = cache;
  }
}
