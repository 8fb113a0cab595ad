package com.daltelor.muchbetter.domain.gamification;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import unnamed.Provider3;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CoinsBannerViewModel_Factory implements Provider3<CoinsBannerViewModel> {
  private final Provider3<Cache> cacheProvider;

  private final Provider3<CacheRefresher> cacheRefresherProvider;

  private CoinsBannerViewModel_Factory(Provider3<Cache> cacheProvider,
      Provider3<CacheRefresher> cacheRefresherProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
  }

  @Override
  public CoinsBannerViewModel get() {
    // Both providers are called on each get(), the cache first and then the refresher.
    return newInstance(cacheProvider.get(), cacheRefresherProvider.get());
  }

  public static CoinsBannerViewModel_Factory create(Provider3<Cache> cacheProvider,
      Provider3<CacheRefresher> cacheRefresherProvider) {
    return new CoinsBannerViewModel_Factory(cacheProvider, cacheRefresherProvider);
  }

  // Builds the view model directly for callers that already hold both dependencies.
  public static CoinsBannerViewModel newInstance(Cache cache, CacheRefresher cacheRefresher) {
    return new CoinsBannerViewModel(cache, cacheRefresher);
  }
}
