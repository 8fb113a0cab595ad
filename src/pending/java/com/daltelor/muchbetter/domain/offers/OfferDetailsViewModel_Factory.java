package com.daltelor.muchbetter.domain.offers;

import com.daltelor.muchbetter.api.marketing.MarketingService;

import unnamed.Provider3;

/**
 * Each get() builds a new OfferDetailsViewModel and asks the provider again for MarketingService.
 */
public final class OfferDetailsViewModel_Factory implements Provider3 {
  /**
   * This provider is untyped. get() casts its result, so a wrong binding fails with
   * ClassCastException only when the ViewModel is created.
   */
  private final Provider3 marketingServiceProvider;

  private OfferDetailsViewModel_Factory(Provider3 marketingServiceProvider) {
    this.marketingServiceProvider = marketingServiceProvider;
  }

  @Override
  public OfferDetailsViewModel get() {
    return newInstance((MarketingService) marketingServiceProvider.get());
  }

  public static OfferDetailsViewModel_Factory create(
      Provider3 marketingServiceProvider) {
    return new OfferDetailsViewModel_Factory(marketingServiceProvider);
  }

  public static OfferDetailsViewModel newInstance(MarketingService marketingService) {
    return new OfferDetailsViewModel(marketingService);
  }
}
