/*
 * Creates CoinsViewModel instances for Dagger from three providers: Cache, CoinsService and
 * CacheRefresher. create stores them, and on every call get draws one value from each in that
 * order. It hands the values to newInstance, whose argument order has to match the CoinsViewModel
 * constructor.
 */
package com.daltelor.muchbetter.domain.gamification;

import com.daltelor.muchbetter.api.coins.CoinsService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CoinsViewModel_Factory implements Factory<CoinsViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<CoinsService> coinsServiceProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  private CoinsViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<CoinsService> coinsServiceProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    this.cacheProvider = cacheProvider;
    this.coinsServiceProvider = coinsServiceProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public CoinsViewModel get() {
    // The providers are read in field order: cache, then service, then refresher. If any of them
    // throws, no view model is built and the exception reaches the caller.
    return newInstance(cacheProvider.get(), coinsServiceProvider.get(), cacheRefresherProvider.get());
  }

  public static CoinsViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<CoinsService> coinsServiceProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    return new CoinsViewModel_Factory(cacheProvider, coinsServiceProvider, cacheRefresherProvider);
  }

  // Callers with ready-made dependencies can build the view model here without providers.
  public static CoinsViewModel newInstance(Cache cache, CoinsService coinsService,
      CacheRefresher cacheRefresher) {
    return new CoinsViewModel(cache, coinsService, cacheRefresher);
  }
}
