package com.daltelor.muchbetter.domain.wallet.transactions;

import com.daltelor.muchbetter.persistence.Cache;

import d.a;

public final class PendingTransactionFragment_MembersInjector implements a<PendingTransactionFragment> {
  private final f.a.a<Cache> cacheProvider;

  public PendingTransactionFragment_MembersInjector(f.a.a<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static a<PendingTransactionFragment> create(f.a.a<Cache> cacheProvider) {
    return new PendingTransactionFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(PendingTransactionFragment instance) {
    // Only the Cache is injected; the provider is asked once per call, so reinjection overwrites
    // the field.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(PendingTransactionFragment instance, Cache cache) {
    // No null check on cache.
    instance.cache = cache;
  }
}
