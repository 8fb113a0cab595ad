/*
 * Builds WearablesSuccessViewModel instances for Dagger from a single cache provider. get reads
 * that provider, casts the value to Cache and hands it to newInstance, which calls the
 * constructor, so every get produces a fresh view model.
 */
package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearablesSuccessViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private WearablesSuccessViewModel_Factory(Provider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WearablesSuccessViewModel get() {
    return newInstance((Cache) cacheProvider.get());
  }

  public static WearablesSuccessViewModel_Factory create(Provider cacheProvider) {
    return new WearablesSuccessViewModel_Factory(cacheProvider);
  }

  public static WearablesSuccessViewModel newInstance(Cache cache) {
    return new WearablesSuccessViewModel(cache);
  }
}
