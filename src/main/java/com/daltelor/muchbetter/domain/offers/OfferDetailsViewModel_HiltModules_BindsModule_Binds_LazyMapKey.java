/*
 * Holds OfferDetailsViewModel's fully qualified class name as a string key, plus a static field of
 * that type.
 */
package com.daltelor.muchbetter.domain.offers;

public final class OfferDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.offers.OfferDetailsViewModel";
  static OfferDetailsViewModel keepFieldType;
}
