/*
 * Holds CardLimitsJetpackViewModel's fully qualified class name as a string key, with a null field
 * typed with that class.
 */
package com.daltelor.muchbetter.domain.card;

public final class CardLimitsJetpackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.card.CardLimitsJetpackViewModel";

  static CardLimitsJetpackViewModel keepFieldType = null;
}
