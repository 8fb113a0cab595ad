package com.daltelor.muchbetter.domain.iban;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.Provider3;

/**
 * Builds IbanViewModel. Every get() queries all three providers again, so their scoping controls
 * sharing.
 */
public final class IbanViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private final Provider3 cacheRefresherProvider;

  private final Provider3 walletServiceProvider;

  private IbanViewModel_Factory(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider,
      Provider3 walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public IbanViewModel get() {
    // The casts fail with ClassCastException on miswired providers. Argument order must match
    // IbanViewModel's constructor.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(),
        (WalletService) walletServiceProvider.get());
  }

  public static IbanViewModel_Factory create(Provider3 cacheProvider,
      Provider3 cacheRefresherProvider,
      Provider3 walletServiceProvider) {
    return new IbanViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider);
  }

  public static IbanViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService) {
    return new IbanViewModel(cache, cacheRefresher, walletService);
  }
}
