/*
 * Keeps OffersViewModel's fully qualified class name as a string key, with a static field of that
 * type.
 */
package com.daltelor.muchbetter.domain.offers;

public final class OffersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.offers.OffersViewModel";
  static OffersViewModel keepFieldType;
}
