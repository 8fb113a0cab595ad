package com.daltelor.muchbetter.domain.wallet;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<Cache> cacheProvider;

  public TransactionsViewModel_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // A new TransactionsViewModel is built on every get(), with the provider asked for a Cache
    // each time.
    return newInstance(cacheProvider.get());
  }

  public static TransactionsViewModel_Factory create(Provider<Cache> cacheProvider) {
    return new TransactionsViewModel_Factory(cacheProvider);
  }

  /**
   * Constructs directly, bypassing the provider.
   */
  public static TransactionsViewModel newInstance(Cache cache) {
    return new TransactionsViewModel(cache);
  }
}
