/*
 * Builds AdditionalDetailsRequiredViewModel instances from a Cache that a Dagger Provider
 * supplies. create() wraps the provider. get() asks it for a Cache on every call and passes the
 * Cache to newInstance(), which runs the constructor.
 */
package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdditionalDetailsRequiredViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private AdditionalDetailsRequiredViewModel_Factory(Provider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AdditionalDetailsRequiredViewModel get() {
    // The raw Provider carries no type, so this cast throws ClassCastException if the provider
    // returns anything other than a Cache.
    return newInstance((Cache) cacheProvider.get());
  }

  public static AdditionalDetailsRequiredViewModel_Factory create(
      Provider cacheProvider) {
    return new AdditionalDetailsRequiredViewModel_Factory(cacheProvider);
  }

  public static AdditionalDetailsRequiredViewModel newInstance(Cache cache) {
    return new AdditionalDetailsRequiredViewModel(cache);
  }
}
