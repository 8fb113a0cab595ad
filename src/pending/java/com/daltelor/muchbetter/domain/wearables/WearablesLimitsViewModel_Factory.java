package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.Provider3;

/**
 * Builds WearablesLimitsViewModel from wallet service, cache and cache refresher providers.
 */
public final class WearablesLimitsViewModel_Factory implements Provider3 {
  private final Provider3 walletServiceProvider;

  private final Provider3 cacheProvider;

  private final Provider3 cacheRefresherProvider;

  /**
   * Field and parameter order must stay aligned with newInstance and the constructor.
   */
  private WearablesLimitsViewModel_Factory(Provider3 walletServiceProvider,
      Provider3 cacheProvider, Provider3 cacheRefresherProvider) {
    this.walletServiceProvider = walletServiceProvider;
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public WearablesLimitsViewModel get() {
    // Every call pulls each dependency again. A mistyped provider fails here with
    // ClassCastException.
    return newInstance((WalletService) walletServiceProvider.get(), (Cache) cacheProvider.get(),
        (CacheRefresher) cacheRefresherProvider.get());
  }

  public static WearablesLimitsViewModel_Factory create(
      Provider3 walletServiceProvider, Provider3 cacheProvider,
      Provider3 cacheRefresherProvider) {
    return new WearablesLimitsViewModel_Factory(walletServiceProvider, cacheProvider, cacheRefresherProvider);
  }

  public static WearablesLimitsViewModel newInstance(WalletService walletService, Cache cache,
      CacheRefresher cacheRefresher) {
    return new WearablesLimitsViewModel(walletService, cache, cacheRefresher);
  }
}
