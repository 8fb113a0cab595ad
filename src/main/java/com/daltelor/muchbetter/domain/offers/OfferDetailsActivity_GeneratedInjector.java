/*
 * Injection entry point that Hilt_OfferDetailsActivity.inject() casts its component to.
 */
package com.daltelor.muchbetter.domain.offers;

public interface OfferDetailsActivity_GeneratedInjector {
  void injectOfferDetailsActivity(OfferDetailsActivity offerDetailsActivity);
}
