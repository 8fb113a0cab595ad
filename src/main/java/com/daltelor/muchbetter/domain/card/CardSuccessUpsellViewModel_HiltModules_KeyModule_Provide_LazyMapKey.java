/*
 * Holds CardSuccessUpsellViewModel's fully qualified class name as a string key, with a null field
 * typed with that class.
 */
package com.daltelor.muchbetter.domain.card;

public final class CardSuccessUpsellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.card.CardSuccessUpsellViewModel";

  static CardSuccessUpsellViewModel keepFieldType = null;
}
