package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a Cache into a CardsFragment. injectMembers takes a value from the held provider each
 * time and hands it to the static injectCache, which assigns the fragment's cache field directly.
 */
public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
  private final Provider<Cache> cacheProvider;

  public CardsFragment_MembersInjector(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<CardsFragment> create(Provider<Cache> cacheProvider) {
    return new CardsFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(CardsFragment instance) {
    injectCache(instance, cacheProvider.get());
  }

  /**
   * The cache field must be reachable from this package for the direct assignment.
   */
  public static void injectCache(CardsFragment instance, Cache cache) {
    instance.cache = cache;
  }
}
