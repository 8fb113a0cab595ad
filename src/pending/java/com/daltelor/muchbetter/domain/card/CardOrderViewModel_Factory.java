package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.Provider3;

/**
 * Builds a new CardOrderViewModel on every get; nothing is cached here.
 */
public final class CardOrderViewModel_Factory implements Provider3 {
  private final Provider3 walletServiceProvider;

  private final Provider3 cacheProvider;

  private final Provider3 cacheRefresherProvider;

  private CardOrderViewModel_Factory(Provider3 walletServiceProvider,
      Provider3 cacheProvider, Provider3 cacheRefresherProvider) {
    this.walletServiceProvider = walletServiceProvider;
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public CardOrderViewModel get() {
    // Each provider is asked once per get, in constructor order. A wrongly bound provider fails
    // here with ClassCastException.
    return newInstance((WalletService) walletServiceProvider.get(), (Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get());
  }

  /**
   * Arguments are positional and untyped, so swapping two providers still compiles but breaks on
   * the first get.
   */
  public static CardOrderViewModel_Factory create(
      Provider3 walletServiceProvider, Provider3 cacheProvider,
      Provider3 cacheRefresherProvider) {
    return new CardOrderViewModel_Factory(walletServiceProvider, cacheProvider, cacheRefresherProvider);
  }

  public static CardOrderViewModel newInstance(WalletService walletService, Cache cache,
      CacheRefresher cacheRefresher) {
    return new CardOrderViewModel(walletService, cache, cacheRefresher);
  }
}
