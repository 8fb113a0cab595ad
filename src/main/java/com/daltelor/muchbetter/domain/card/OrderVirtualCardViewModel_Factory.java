/*
 * Builds OrderVirtualCardViewModel instances from five dependency providers. create() stores the
 * providers, and get() pulls one value from each and passes them in a fixed order to
 * newInstance(), which calls the view model constructor directly.
 */
package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderVirtualCardViewModel_Factory implements Factory {
  /**
   * These providers are raw, so get() casts each value; a provider that yields the wrong type
   * fails with a ClassCastException only when get() runs.
   */
  private final Provider cacheProvider;

  private final Provider localCacheProvider;

  private final Provider walletServiceProvider;

  private final Provider cacheRefresherProvider;

  private final Provider preferencesProvider;

  private OrderVirtualCardViewModel_Factory(Provider cacheProvider,
      Provider localCacheProvider, Provider walletServiceProvider,
      Provider cacheRefresherProvider,
      Provider preferencesProvider) {
    this.cacheProvider = cacheProvider;
    this.localCacheProvider = localCacheProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OrderVirtualCardViewModel get() {
    // The argument order matters: both Cache arguments share a type, so swapping cacheProvider and
    // localCacheProvider would compile but give each cache to the other parameter. Every call
    // queries all five providers again and builds a new view model.
    return newInstance((Cache) cacheProvider.get(), (Cache) localCacheProvider.get(), (WalletService) walletServiceProvider.get(), (CacheRefresher) cacheRefresherProvider.get(), (PreferencesService) preferencesProvider.get());
  }

  public static OrderVirtualCardViewModel_Factory create(Provider cacheProvider,
      Provider localCacheProvider, Provider walletServiceProvider,
      Provider cacheRefresherProvider,
      Provider preferencesProvider) {
    return new OrderVirtualCardViewModel_Factory(cacheProvider, localCacheProvider, walletServiceProvider, cacheRefresherProvider, preferencesProvider);
  }

  /**
   * Static, so code that already holds the five dependencies can build the view model without any
   * providers.
   */
  public static OrderVirtualCardViewModel newInstance(Cache cache, Cache localCache,
      WalletService walletService, CacheRefresher cacheRefresher,
      PreferencesService preferencesService) {
    return new OrderVirtualCardViewModel(cache, localCache, walletService, cacheRefresher, preferencesService);
  }
}
