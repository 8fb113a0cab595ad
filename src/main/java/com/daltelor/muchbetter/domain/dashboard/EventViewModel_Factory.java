/*
 * Builds EventViewModel from a Cache, a CacheRefresher and a WalletService, each read from a
 * Dagger Provider only when get() runs. create() stores the three providers. get() resolves them
 * in that order, casts them and passes them to newInstance(), which calls the constructor.
 */
package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider walletServiceProvider;

  private EventViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public EventViewModel get() {
    // The order of the casts must match the order of the providers in create(). The raw Provider
    // fields carry no type, so a mismatch only shows up as a ClassCastException here.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (WalletService) walletServiceProvider.get());
  }

  public static EventViewModel_Factory create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider) {
    return new EventViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider);
  }

  public static EventViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService) {
    return new EventViewModel(cache, cacheRefresher, walletService);
  }
}
