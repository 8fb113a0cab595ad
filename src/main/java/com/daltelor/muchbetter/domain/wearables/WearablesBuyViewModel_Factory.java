/*
 * Builds WearablesBuyViewModel instances for Dagger from a single cache provider. get reads the
 * provider, casts its value to Cache and hands it to newInstance, which calls the constructor, so
 * every get yields a new view model.
 */
package com.daltelor.muchbetter.domain.wearables;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearablesBuyViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private WearablesBuyViewModel_Factory(Provider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WearablesBuyViewModel get() {
    return newInstance((Cache) cacheProvider.get());
  }

  public static WearablesBuyViewModel_Factory create(Provider cacheProvider) {
    return new WearablesBuyViewModel_Factory(cacheProvider);
  }

  public static WearablesBuyViewModel newInstance(Cache cache) {
    return new WearablesBuyViewModel(cache);
  }
}
