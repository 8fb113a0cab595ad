package com.daltelor.muchbetter.domain.wallet;

import com.daltelor.muchbetter.persistence.Cache;

import d.b.b_2;

import f.a.a;

public final class TransactionsViewModel_Factory implements b_2<TransactionsViewModel> {
  private final a<Cache> cacheProvider;

  public TransactionsViewModel_Factory(a<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // A new TransactionsViewModel is built on every get(), with the provider asked for a Cache
    // each time.
    return newInstance(cacheProvider.get());
  }

  public static TransactionsViewModel_Factory create(a<Cache> cacheProvider) {
    return new TransactionsViewModel_Factory(cacheProvider);
  }

  /**
   * Constructs directly, bypassing the provider.
   */
  public static TransactionsViewModel newInstance(Cache cache) {
    return new TransactionsViewModel(cache);
  }
}
