package com.daltelor.muchbetter.domain.wallet;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdVerifyIntroViewModel_Factory implements Factory<IdVerifyIntroViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<WalletService> walletServiceProvider;

  public IdVerifyIntroViewModel_Factory(
      Provider<Cache> cacheProvider, Provider<WalletService> walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public IdVerifyIntroViewModel get() {
    // Java evaluates arguments left to right, so the cache is fetched before the wallet service on
    // every get().
    return newInstance(cacheProvider.get(), walletServiceProvider.get());
  }

  public static IdVerifyIntroViewModel_Factory create(
      Provider<Cache> cacheProvider, Provider<WalletService> walletServiceProvider) {
    return new IdVerifyIntroViewModel_Factory(cacheProvider, walletServiceProvider);
  }

  /**
   * Builds the view model from ready instances without the providers; argument order must match
   * the constructor.
   */
  public static IdVerifyIntroViewModel newInstance(Cache cache, WalletService walletService) {
    return new IdVerifyIntroViewModel(cache, walletService);
  }
}
