/*
 * Builds IbanDisplayViewModel instances from three providers, for the Cache, CacheRefresher and
 * WalletService. create stores the providers, get pulls one value from each, and newInstance
 * passes them straight to the constructor.
 */
package com.daltelor.muchbetter.domain.iban;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IbanDisplayViewModel_Factory implements Factory {
  /**
   * The providers are raw types, so get() casts each result; a provider yielding another type
   * fails there with ClassCastException.
   */
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider walletServiceProvider;

  private IbanDisplayViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  /**
   * Asks each provider again on every call, so whether dependencies are shared between view models
   * depends on how those providers are scoped.
   */
  @Override
  public IbanDisplayViewModel get() {
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(),
        (WalletService) walletServiceProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private; no provider is called
   * until get().
   */
  public static IbanDisplayViewModel_Factory create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider) {
    return new IbanDisplayViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, without any provider.
   */
  public static IbanDisplayViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService) {
    return new IbanDisplayViewModel(cache, cacheRefresher, walletService);
  }
}
