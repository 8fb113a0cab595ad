/*
 * Builds CardSuccessUpsellViewModel instances for Dagger from one Cache Provider. create stores
 * the Provider, and each get call reads it and passes the value to newInstance.
 */
package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardSuccessUpsellViewModel_Factory implements Factory {
  private final Provider cacheProvider;

  private CardSuccessUpsellViewModel_Factory(Provider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CardSuccessUpsellViewModel get() {
    // The Provider is read on every call, so view models share a Cache only if it returns the same
    // object.
    return newInstance((Cache) cacheProvider.get());
  }

  public static CardSuccessUpsellViewModel_Factory create(Provider cacheProvider) {
    return new CardSuccessUpsellViewModel_Factory(cacheProvider);
  }

  public static CardSuccessUpsellViewModel newInstance(Cache cache) {
    return new CardSuccessUpsellViewModel(cache);
  }
}
