package com.daltelor.muchbetter.domain.iban;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.Provider3;

/**
 * Builds IbanDisplayViewModel. Each get() asks all three providers again, so their scoping decides
 * whether instances are shared.
 */
public final class IbanDisplayViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private final Provider3 cacheRefresherProvider;

  private final Provider3 walletServiceProvider;

  private IbanDisplayViewModel_Factory(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider,
      Provider3 walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public IbanDisplayViewModel get() {
    // The casts throw ClassCastException if a provider is wired to the wrong type. Argument order
    // must match the constructor.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(),
        (WalletService) walletServiceProvider.get());
  }

  public static IbanDisplayViewModel_Factory create(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider,
      Provider3 walletServiceProvider) {
    return new IbanDisplayViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider);
  }

  public static IbanDisplayViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService) {
    return new IbanDisplayViewModel(cache, cacheRefresher, walletService);
  }
}
