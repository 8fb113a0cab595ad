/*
 * Builds SetEmailViewModel from a cache and a wallet service. get resolves both providers and
 * calls newInstance, which invokes the constructor. create is the public entry point because the
 * constructor is private.
 */
package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetEmailViewModel_Factory implements Factory<SetEmailViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<WalletService> walletServiceProvider;

  private SetEmailViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<WalletService> walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public SetEmailViewModel get() {
    // Both providers are asked again on every call, so each view model receives whatever those
    // providers return at that moment.
    return newInstance(cacheProvider.get(), walletServiceProvider.get());
  }

  public static SetEmailViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<WalletService> walletServiceProvider) {
    return new SetEmailViewModel_Factory(cacheProvider, walletServiceProvider);
  }

  public static SetEmailViewModel newInstance(Cache cache, WalletService walletService) {
    return new SetEmailViewModel(cache, walletService);
  }
}
