/*
 * Builds OfferDetailsViewModel from a MarketingService provider. create() wraps the provider, and
 * each get() asks it for a service and passes that to newInstance().
 */
package com.daltelor.muchbetter.domain.offers;

import com.daltelor.muchbetter.api.marketing.MarketingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfferDetailsViewModel_Factory implements Factory {
  private final Provider marketingServiceProvider;

  private OfferDetailsViewModel_Factory(Provider marketingServiceProvider) {
    this.marketingServiceProvider = marketingServiceProvider;
  }

  @Override
  public OfferDetailsViewModel get() {
    // The provider is untyped and returns Object, so a wrongly bound provider fails here with
    // ClassCastException.
    return newInstance((MarketingService) marketingServiceProvider.get());
  }

  public static OfferDetailsViewModel_Factory create(
      Provider marketingServiceProvider) {
    return new OfferDetailsViewModel_Factory(marketingServiceProvider);
  }

  public static OfferDetailsViewModel newInstance(MarketingService marketingService) {
    return new OfferDetailsViewModel(marketingService);
  }
}
