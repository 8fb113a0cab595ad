package com.daltelor.muchbetter.domain.gamification;

import com.daltelor.muchbetter.persistence.Cache;

import unnamed.Provider3;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CoinsStatementViewModel_Factory implements Provider3<CoinsStatementViewModel> {
  private final Provider3<Cache> cacheProvider;

  private CoinsStatementViewModel_Factory(Provider3<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CoinsStatementViewModel get() {
    return newInstance(cacheProvider.get());
  }

  public static CoinsStatementViewModel_Factory create(Provider3<Cache> cacheProvider) {
    return new CoinsStatementViewModel_Factory(cacheProvider);
  }

  // Direct construction for callers that already hold a Cache.
  public static CoinsStatementViewModel newInstance(Cache cache) {
    return new CoinsStatementViewModel(cache);
  }
}
