package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.Provider3;

/**
 * Returns a new EventViewModel on every get() call.
 */
public final class EventViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private final Provider3 cacheRefresherProvider;

  private final Provider3 walletServiceProvider;

  private EventViewModel_Factory(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider,
      Provider3 walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public EventViewModel get() {
    // Queries each of the three providers once per call; a provider that yields the wrong type
    // fails its cast.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletServiceProvider.get());
  }

  /**
   * Argument order must match the constructor, since all three parameters share the Provider3
   * type.
   */
  public static EventViewModel_Factory create(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider,
      Provider3 walletServiceProvider) {
    return new EventViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider);
  }

  public static EventViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService) {
    return new EventViewModel(cache, cacheRefresher, walletService);
  }
}
