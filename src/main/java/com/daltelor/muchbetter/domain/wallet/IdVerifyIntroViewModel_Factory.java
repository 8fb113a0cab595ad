/*
 * Builds IdVerifyIntroViewModel instances from three providers: the cache, the wallet service and
 * the cache refresher. get() takes one value from each provider, in the order the constructor
 * takes them, and hands them to newInstance, which calls the view model's constructor. Each get()
 * returns a new view model, because newInstance always uses new.
 */
package com.daltelor.muchbetter.domain.wallet;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdVerifyIntroViewModel_Factory implements Factory<IdVerifyIntroViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<WalletService> walletServiceProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  public IdVerifyIntroViewModel_Factory(
      Provider<Cache> cacheProvider, Provider<WalletService> walletServiceProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public IdVerifyIntroViewModel get() {
    // Providers are asked left to right: cache, then wallet service, then refresher. If one of
    // them throws, the later ones are never asked.
    return newInstance(cacheProvider.get(), walletServiceProvider.get(), cacheRefresherProvider.get());
  }

  public static IdVerifyIntroViewModel_Factory create(
      Provider<Cache> cacheProvider, Provider<WalletService> walletServiceProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    return new IdVerifyIntroViewModel_Factory(cacheProvider, walletServiceProvider, cacheRefresherProvider);
  }

  public static IdVerifyIntroViewModel newInstance(Cache cache, WalletService walletService,
      CacheRefresher cacheRefresher) {
    return new IdVerifyIntroViewModel(cache, walletService, cacheRefresher);
  }
}
