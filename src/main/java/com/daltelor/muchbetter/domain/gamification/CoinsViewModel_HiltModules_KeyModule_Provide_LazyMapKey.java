/*
 * Records CoinsViewModel's fully qualified name as a string key, beside an unused field of that
 * type that keeps the class referenced.
 */
package com.daltelor.muchbetter.domain.gamification;

public final class CoinsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.gamification.CoinsViewModel";

  @SuppressWarnings("UnusedVariable")
  static CoinsViewModel keepFieldType;
}
