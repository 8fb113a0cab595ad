/*
 * Injection method that Hilt_OffersActivity.inject() calls on its cast component.
 */
package com.daltelor.muchbetter.domain.offers;

public interface OffersActivity_GeneratedInjector {
  void injectOffersActivity(OffersActivity offersActivity);
}
