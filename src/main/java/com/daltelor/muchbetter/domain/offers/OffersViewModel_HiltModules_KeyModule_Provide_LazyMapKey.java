/*
 * Keeps OffersViewModel's full class name as a string key, next to a static field of that type.
 */
package com.daltelor.muchbetter.domain.offers;

public final class OffersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.offers.OffersViewModel";
  static OffersViewModel keepFieldType;
}
