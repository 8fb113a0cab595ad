package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import unnamed.Provider3;

/**
 * Builds a new CardLimitsJetpackViewModel on every get; nothing is cached here.
 */
public final class CardLimitsJetpackViewModel_Factory implements Provider3 {
  private final Provider3 walletServiceProvider;

  private final Provider3 cacheProvider;

  private CardLimitsJetpackViewModel_Factory(Provider3 walletServiceProvider,
      Provider3 cacheProvider) {
    this.walletServiceProvider = walletServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CardLimitsJetpackViewModel get() {
    // Providers are untyped, so a miswired binding fails here with ClassCastException, not at
    // compile time.
    return newInstance((WalletService) walletServiceProvider.get(), (Cache) cacheProvider.get());
  }

  public static CardLimitsJetpackViewModel_Factory create(
      Provider3 walletServiceProvider, Provider3 cacheProvider) {
    return new CardLimitsJetpackViewModel_Factory(walletServiceProvider, cacheProvider);
  }

  public static CardLimitsJetpackViewModel newInstance(WalletService walletService, Cache cache) {
    return new CardLimitsJetpackViewModel(walletService, cache);
  }
}
