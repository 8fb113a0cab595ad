/*
 * Stores CoinsBannerViewModel's fully qualified name as a string key, next to an unused field of
 * that type that keeps the class referenced.
 */
package com.daltelor.muchbetter.domain.gamification;

public final class CoinsBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.gamification.CoinsBannerViewModel";

  @SuppressWarnings("UnusedVariable")
  static CoinsBannerViewModel keepFieldType;
}
