/*
 * Builds VerificationPendingViewModel instances for Dagger from a Cache provider and a
 * CacheRefresher provider. create() stores both providers; each get() reads them and passes the
 * values to newInstance, which calls the constructor.
 */
package com.daltelor.muchbetter.domain.idVerify;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerificationPendingViewModel_Factory implements Factory<VerificationPendingViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  private VerificationPendingViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public VerificationPendingViewModel get() {
    // Cache is read before CacheRefresher, and every call returns a new view model.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get());
  }

  public static VerificationPendingViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    return new VerificationPendingViewModel_Factory(cacheProvider, cacheRefresherProvider);
  }

  /**
   * Lets callers build the view model straight from a cache and refresher they already hold.
   */
  public static VerificationPendingViewModel newInstance(Cache cache, CacheRefresher cacheRefresher) {
    return new VerificationPendingViewModel(cache, cacheRefresher);
  }
}
