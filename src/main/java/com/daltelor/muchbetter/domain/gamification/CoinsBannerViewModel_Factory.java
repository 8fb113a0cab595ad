/*
 * Builds CoinsBannerViewModel instances for Dagger from a Cache provider and a CacheRefresher
 * provider. create captures both providers, and get pulls one value from each and forwards them to
 * newInstance, which passes the cache first to the constructor.
 */
package com.daltelor.muchbetter.domain.gamification;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CoinsBannerViewModel_Factory implements Factory<CoinsBannerViewModel> {
  private final Provider<Cache> cacheProvider;

  private final Provider<CacheRefresher> cacheRefresherProvider;

  private CoinsBannerViewModel_Factory(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public CoinsBannerViewModel get() {
    // Every get call constructs a new view model; the factory keeps no instance of its own.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get());
  }

  public static CoinsBannerViewModel_Factory create(Provider<Cache> cacheProvider,
      Provider<CacheRefresher> cacheRefresherProvider) {
    return new CoinsBannerViewModel_Factory(cacheProvider, cacheRefresherProvider);
  }

  // Callers that already hold both dependencies can build the view model here without providers.
  public static CoinsBannerViewModel newInstance(Cache cache, CacheRefresher cacheRefresher) {
    return new CoinsBannerViewModel(cache, cacheRefresher);
  }
}
