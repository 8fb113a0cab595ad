/*
 * Builds AddBankAccountViewModel instances. create stores three providers, and each get call draws
 * a Cache, a CacheRefresher and a WalletService from them and passes them to newInstance, which
 * calls the constructor.
 */
package com.daltelor.muchbetter.domain.withdraw;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * The Factory and Provider types are raw, so get casts each value it draws; a provider that
 * returns another type throws ClassCastException there.
 */
public final class AddBankAccountViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider walletServiceProvider;

  private AddBankAccountViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public AddBankAccountViewModel get() {
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(),
        (WalletService) walletServiceProvider.get());
  }

  public static AddBankAccountViewModel_Factory create(
      Provider cacheProvider, Provider cacheRefresherProvider,
      Provider walletServiceProvider) {
    return new AddBankAccountViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * any providers.
   */
  public static AddBankAccountViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService) {
    return new AddBankAccountViewModel(cache, cacheRefresher, walletService);
  }
}
