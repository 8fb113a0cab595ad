package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.Cache;

import unnamed.Provider3;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardIntroViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private RewardIntroViewModel_Factory(Provider3 cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RewardIntroViewModel get() {
    // Unchecked cast: a provider of the wrong type fails here with ClassCastException, not in
    // create().
    return newInstance((Cache) cacheProvider.get());
  }

  public static RewardIntroViewModel_Factory create(Provider3 cacheProvider) {
    return new RewardIntroViewModel_Factory(cacheProvider);
  }

  public static RewardIntroViewModel newInstance(Cache cache) {
    return new RewardIntroViewModel(cache);
  }
}
