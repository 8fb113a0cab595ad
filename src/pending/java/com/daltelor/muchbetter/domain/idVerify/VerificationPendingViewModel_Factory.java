package com.daltelor.muchbetter.domain.idVerify;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.Provider3;

/**
 * Returns a fresh VerificationPendingViewModel on every get() and keeps no instance.
 */
public final class VerificationPendingViewModel_Factory implements Provider3<VerificationPendingViewModel> {
  private final Provider3<Cache> cacheProvider;

  private final Provider3<CacheRefresher> cacheRefresherProvider;

  private VerificationPendingViewModel_Factory(Provider3<Cache> cacheProvider,
      Provider3<CacheRefresher> cacheRefresherProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public VerificationPendingViewModel get() {
    // Cache is fetched before CacheRefresher. The argument order must match the
    // VerificationPendingViewModel constructor.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get());
  }

  public static VerificationPendingViewModel_Factory create(Provider3<Cache> cacheProvider,
      Provider3<CacheRefresher> cacheRefresherProvider) {
    return new VerificationPendingViewModel_Factory(cacheProvider, cacheRefresherProvider);
  }

  public static VerificationPendingViewModel newInstance(Cache cache, CacheRefresher cacheRefresher) {
    return new VerificationPendingViewModel(cache, cacheRefresher);
  }
}
