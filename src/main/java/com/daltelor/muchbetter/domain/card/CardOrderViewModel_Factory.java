/*
 * Builds CardOrderViewModel instances for Dagger. create stores Providers for a WalletService, a
 * Cache and a CacheRefresher. Each get call reads all three Providers, casts the values to those
 * types and passes them in that order to newInstance, which is the only caller of the constructor.
 */
package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardOrderViewModel_Factory implements Factory {
  private final Provider walletServiceProvider;

  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private CardOrderViewModel_Factory(Provider walletServiceProvider,
      Provider cacheProvider, Provider cacheRefresherProvider) {
    this.walletServiceProvider = walletServiceProvider;
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public CardOrderViewModel get() {
    // All three Providers are read on every call. A value of the wrong type fails here with a
    // ClassCastException.
    return newInstance((WalletService) walletServiceProvider.get(), (Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get());
  }

  public static CardOrderViewModel_Factory create(
      Provider walletServiceProvider, Provider cacheProvider,
      Provider cacheRefresherProvider) {
    return new CardOrderViewModel_Factory(walletServiceProvider, cacheProvider, cacheRefresherProvider);
  }

  /**
   * Can also be called directly to build the view model from dependencies already in hand.
   */
  public static CardOrderViewModel newInstance(WalletService walletService, Cache cache,
      CacheRefresher cacheRefresher) {
    return new CardOrderViewModel(walletService, cache, cacheRefresher);
  }
}
