package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.persistence.Cache;

import unnamed.Provider3;

/**
 * Builds a new CardSuccessUpsellViewModel on every get; nothing is cached here.
 */
public final class CardSuccessUpsellViewModel_Factory implements Provider3 {
  private final Provider3 cacheProvider;

  private CardSuccessUpsellViewModel_Factory(Provider3 cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CardSuccessUpsellViewModel get() {
    // A cache provider bound to the wrong type fails here with ClassCastException.
    return newInstance((Cache) cacheProvider.get());
  }

  public static CardSuccessUpsellViewModel_Factory create(Provider3 cacheProvider) {
    return new CardSuccessUpsellViewModel_Factory(cacheProvider);
  }

  public static CardSuccessUpsellViewModel newInstance(Cache cache) {
    return new CardSuccessUpsellViewModel(cache);
  }
}
