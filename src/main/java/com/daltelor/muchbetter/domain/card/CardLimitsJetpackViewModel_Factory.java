/*
 * Builds CardLimitsJetpackViewModel instances for Dagger. create stores a WalletService Provider
 * and a Cache Provider. Each get call reads both Providers, casts the values and passes them to
 * newInstance, which is the only caller of the constructor.
 */
package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardLimitsJetpackViewModel_Factory implements Factory {
  private final Provider walletServiceProvider;

  private final Provider cacheProvider;

  private CardLimitsJetpackViewModel_Factory(Provider walletServiceProvider,
      Provider cacheProvider) {
    this.walletServiceProvider = walletServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CardLimitsJetpackViewModel get() {
    // Both Providers are read on every call, so two view models share a dependency only if its
    // Provider returns the same object.
    return newInstance((WalletService) walletServiceProvider.get(), (Cache) cacheProvider.get());
  }

  public static CardLimitsJetpackViewModel_Factory create(
      Provider walletServiceProvider, Provider cacheProvider) {
    return new CardLimitsJetpackViewModel_Factory(walletServiceProvider, cacheProvider);
  }

  public static CardLimitsJetpackViewModel newInstance(WalletService walletService, Cache cache) {
    return new CardLimitsJetpackViewModel(walletService, cache);
  }
}
