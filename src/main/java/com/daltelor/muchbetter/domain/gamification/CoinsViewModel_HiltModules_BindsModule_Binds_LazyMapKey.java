/*
 * Maps CoinsViewModel's fully qualified name to a string key, with an unused field of that type
 * that keeps the class referenced.
 */
package com.daltelor.muchbetter.domain.gamification;

public final class CoinsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.gamification.CoinsViewModel";

  @SuppressWarnings("UnusedVariable")
  static CoinsViewModel keepFieldType;
}
