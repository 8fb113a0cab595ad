/*
 * Builds CardLimitsViewModel instances for Dagger. create stores a WalletService Provider and a
 * Cache Provider. Each get call reads both Providers, casts the values and passes them to
 * newInstance, which is the only caller of the constructor.
 */
package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardLimitsViewModel_Factory implements Factory {
  private final Provider walletServiceProvider;

  private final Provider cacheProvider;

  private CardLimitsViewModel_Factory(Provider walletServiceProvider,
      Provider cacheProvider) {
    this.walletServiceProvider = walletServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CardLimitsViewModel get() {
    // Both Providers are read again on every call, so a dependency is shared only if its Provider
    // returns the same object.
    return newInstance((WalletService) walletServiceProvider.get(), (Cache) cacheProvider.get());
  }

  public static CardLimitsViewModel_Factory create(
      Provider walletServiceProvider, Provider cacheProvider) {
    return new CardLimitsViewModel_Factory(walletServiceProvider, cacheProvider);
  }

  public static CardLimitsViewModel newInstance(WalletService walletService, Cache cache) {
    return new CardLimitsViewModel(walletService, cache);
  }
}
