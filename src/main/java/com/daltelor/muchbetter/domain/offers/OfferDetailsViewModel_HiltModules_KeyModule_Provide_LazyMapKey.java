/*
 * Stores OfferDetailsViewModel's full class name as a string key, alongside a static field typed
 * to that class.
 */
package com.daltelor.muchbetter.domain.offers;

public final class OfferDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel";
  static OfferDetailsViewModel keepFieldType;
}
