/*
 * Builds ChooseMethodViewModel instances for Dagger. The factory keeps one provider, and each get
 * call asks it for a Cache and passes that Cache to the view model's constructor.
 */
package com.daltelor.muchbetter.domain.topup;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMethodViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private ChooseMethodViewModel_Factory(Provider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChooseMethodViewModel get() {
    return newInstance((Cache) cacheProvider.get());
  }

  public static ChooseMethodViewModel_Factory create(Provider cacheProvider) {
    return new ChooseMethodViewModel_Factory(cacheProvider);
  }

  /**
   * Static path that skips the provider, so a caller holding its own Cache can build the view
   * model directly.
   */
  public static ChooseMethodViewModel newInstance(Cache cache) {
    return new ChooseMethodViewModel(cache);
  }
}
