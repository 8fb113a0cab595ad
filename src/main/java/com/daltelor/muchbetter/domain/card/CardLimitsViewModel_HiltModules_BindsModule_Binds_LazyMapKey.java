/*
 * Holds CardLimitsViewModel's fully qualified class name as a string key, with a null field typed
 * with that class.
 */
package com.daltelor.muchbetter.domain.card;

public final class CardLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.card.CardLimitsViewModel";

  static CardLimitsViewModel keepFieldType = null;
}
