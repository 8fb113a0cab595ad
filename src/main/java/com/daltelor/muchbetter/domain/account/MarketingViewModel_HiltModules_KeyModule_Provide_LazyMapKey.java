/*
 * Stores MarketingViewModel's fully qualified class name as a string key, with a static field of
 * that type.
 */
package com.daltelor.muchbetter.domain.account;

public final class MarketingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MarketingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.account.MarketingViewModel";
}
