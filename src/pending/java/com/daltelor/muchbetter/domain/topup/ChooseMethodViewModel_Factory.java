package com.daltelor.muchbetter.domain.topup;

import com.daltelor.muchbetter.persistence.Cache;

import unnamed.Provider3;

public final class ChooseMethodViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private ChooseMethodViewModel_Factory(Provider3 cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChooseMethodViewModel get() {
    // Each get() asks the provider for a cache and constructs a new ChooseMethodViewModel, so
    // instances are never shared.
    return newInstance((Cache) cacheProvider.get());
  }

  public static ChooseMethodViewModel_Factory create(Provider3 cacheProvider) {
    return new ChooseMethodViewModel_Factory(cacheProvider);
  }

  public static ChooseMethodViewModel newInstance(Cache cache) {
    return new ChooseMethodViewModel(cache);
  }
}
