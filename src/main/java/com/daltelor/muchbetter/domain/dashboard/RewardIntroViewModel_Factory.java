/*
 * Builds RewardIntroViewModel instances for Dagger. Each get call fetches a Cache from the stored
 * provider and passes it to newInstance, which calls the constructor, so every call yields a new
 * view model.
 */
package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardIntroViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private RewardIntroViewModel_Factory(Provider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RewardIntroViewModel get() {
    // The raw provider result is cast, so a provider that returns anything other than a Cache
    // fails here with ClassCastException.
    return newInstance((Cache) cacheProvider.get());
  }

  public static RewardIntroViewModel_Factory create(Provider cacheProvider) {
    return new RewardIntroViewModel_Factory(cacheProvider);
  }

  public static RewardIntroViewModel newInstance(Cache cache) {
    return new RewardIntroViewModel(cache);
  }
}
