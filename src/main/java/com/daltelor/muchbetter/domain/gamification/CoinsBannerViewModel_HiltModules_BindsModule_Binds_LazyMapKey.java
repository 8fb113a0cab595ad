/*
 * Pairs CoinsBannerViewModel's fully qualified name, kept as a string key, with an unused field of
 * that type that keeps the class referenced.
 */
package com.daltelor.muchbetter.domain.gamification;

public final class CoinsBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.gamification.CoinsBannerViewModel";

  @SuppressWarnings("UnusedVariable")
  static CoinsBannerViewModel keepFieldType;
}
