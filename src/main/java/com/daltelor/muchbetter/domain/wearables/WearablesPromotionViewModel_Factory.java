/*
 * Builds WearablesPromotionViewModel instances for Dagger from a cache provider and a wallet
 * service provider. create stores both providers. get reads each one, casts the values and passes
 * them to newInstance, which calls the constructor, so every get yields a new view model.
 */
package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearablesPromotionViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider walletServiceProvider;

  private WearablesPromotionViewModel_Factory(Provider cacheProvider,
      Provider walletServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public WearablesPromotionViewModel get() {
    // Order matters: the cache comes first and the wallet service second, matching the constructor
    // parameters.
    return newInstance((Cache) cacheProvider.get(), (WalletService) walletServiceProvider.get());
  }

  public static WearablesPromotionViewModel_Factory create(Provider cacheProvider,
      Provider walletServiceProvider) {
    return new WearablesPromotionViewModel_Factory(cacheProvider, walletServiceProvider);
  }

  public static WearablesPromotionViewModel newInstance(Cache cache, WalletService walletService) {
    return new WearablesPromotionViewModel(cache, walletService);
  }
}
