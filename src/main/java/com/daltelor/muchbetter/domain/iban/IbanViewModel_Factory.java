/*
 * Builds IbanViewModel instances from providers for the Cache, CacheRefresher and WalletService.
 * create stores the three providers, get pulls one value from each, and newInstance passes them
 * straight to the constructor.
 */
package com.daltelor.muchbetter.domain.iban;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IbanViewModel_Factory implements Factory {
  /**
   * The providers are raw types, so get() casts each result; a provider of another type fails
   * there with ClassCastException.
   */
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider walletServiceProvider;

  private IbanViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  /**
   * Every call asks each provider again, so sharing of dependencies between view models depends on
   * how those providers are scoped.
   */
  @Override
  public IbanViewModel get() {
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(),
        (WalletService) walletServiceProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private; providers are not called
   * until get().
   */
  public static IbanViewModel_Factory create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider walletServiceProvider) {
    return new IbanViewModel_Factory(cacheProvider, cacheRefresherProvider, walletServiceProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, without providers.
   */
  public static IbanViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      WalletService walletService) {
    return new IbanViewModel(cache, cacheRefresher, walletService);
  }
}
