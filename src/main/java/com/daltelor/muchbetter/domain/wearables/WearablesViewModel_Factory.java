/*
 * Builds WearablesViewModel instances for Dagger from providers of a cache, a cache refresher and
 * a SavedStateHandle. create only stores the three providers. Each get call reads all three, casts
 * them to their expected types and passes them through newInstance to the constructor, so every
 * call yields a new view model. newInstance also accepts values that are already resolved.
 */
package com.daltelor.muchbetter.domain.wearables;

import androidx.lifecycle.SavedStateHandle;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WearablesViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private final Provider cacheRefresherProvider;

  private final Provider savedStateHandleProvider;

  private WearablesViewModel_Factory(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider savedStateHandleProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WearablesViewModel get() {
    // The SavedStateHandle comes through a provider like the other two values, so the factory
    // keeps no saved state itself. A provider of the wrong type throws ClassCastException here.
    return newInstance((Cache) cacheProvider.get(), (CacheRefresher) cacheRefresherProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static WearablesViewModel_Factory create(Provider cacheProvider,
      Provider cacheRefresherProvider,
      Provider savedStateHandleProvider) {
    return new WearablesViewModel_Factory(cacheProvider, cacheRefresherProvider, savedStateHandleProvider);
  }

  public static WearablesViewModel newInstance(Cache cache, CacheRefresher cacheRefresher,
      SavedStateHandle savedStateHandle) {
    return new WearablesViewModel(cache, cacheRefresher, savedStateHandle);
  }
}
