/*
 * Creates TransactionsViewModel objects from a cache provider and a cache-refresher provider.
 * get() asks the cache provider, then the refresher provider, and passes both values to
 * newInstance, which builds a new view model with new on every call. create and the constructor
 * only store the providers.
 */
package com.daltelor.muchbetter.domain.wallet;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  public TransactionsViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public TransactionsViewModel get() {
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get());
  }

  public static TransactionsViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    return new TransactionsViewModel_Factory(cacheProvider, cacheRefresherProvider);
  }

  public static TransactionsViewModel newInstance(Cache cache, CacheRefresher cacheRefresher) {
    // Arguments go to the constructor in the order cache, then refresher.
    return new TransactionsViewModel(cache, cacheRefresher);
  }
}
