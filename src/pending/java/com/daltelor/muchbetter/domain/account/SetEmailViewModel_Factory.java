package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import unnamed.Provider3;

/**
 * Builds a SetEmailViewModel from two providers, asking both for a value on every get().
 */
public final class SetEmailViewModel_Factory implements Provider3<SetEmailViewModel> {
  private final Provider3<Cache> cacheProvider;

  private final Provider3<WalletService> walletServiceProvider;

  private SetEmailViewModel_Factory(Provider3<Cache> cacheProvider,
      Provider3<WalletService> walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public SetEmailViewModel get() {
    // Cache is resolved before WalletService, matching constructor order.
    return newInstance(cacheProvider.get(), walletServiceProvider.get());
  }

  public static SetEmailViewModel_Factory create(Provider3<Cache> cacheProvider,
      Provider3<WalletService> walletServiceProvider) {
    return new SetEmailViewModel_Factory(cacheProvider, walletServiceProvider);
  }

  public static SetEmailViewModel newInstance(Cache cache, WalletService walletService) {
    return new SetEmailViewModel(cache, walletService);
  }
}
