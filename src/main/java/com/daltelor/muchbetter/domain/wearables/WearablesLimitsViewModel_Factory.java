/*
 * Builds WearablesLimitsViewModel instances for Dagger from providers of a wallet service, a cache
 * and a cache refresher. create only stores the three providers. Each get call reads all three,
 * casts them and passes them through newInstance to the constructor, so every call yields a new
 * view model. newInstance can also be called directly with values that are already resolved.
 */
package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearablesLimitsViewModel_Factory implements Factory {
  private final Provider walletServiceProvider;

  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private WearablesLimitsViewModel_Factory(Provider walletServiceProvider,
      Provider cacheProvider, Provider cacheRefresherProvider) {
    this.walletServiceProvider = walletServiceProvider;
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public WearablesLimitsViewModel get() {
    // The casts rely on the raw providers yielding exactly these types. A mismatch throws
    // ClassCastException here rather than at create, and the argument order must match the
    // constructor.
    return newInstance((WalletService) walletServiceProvider.get(), (Cache) cacheProvider.get(),
        (CacheRefresher) cacheRefresherProvider.get());
  }

  public static WearablesLimitsViewModel_Factory create(
      Provider walletServiceProvider, Provider cacheProvider,
      Provider cacheRefresherProvider) {
    return new WearablesLimitsViewModel_Factory(walletServiceProvider, cacheProvider, cacheRefresherProvider);
  }

  public static WearablesLimitsViewModel newInstance(WalletService walletService, Cache cache,
      CacheRefresher cacheRefresher) {
    return new WearablesLimitsViewModel(walletService, cache, cacheRefresher);
  }
}
