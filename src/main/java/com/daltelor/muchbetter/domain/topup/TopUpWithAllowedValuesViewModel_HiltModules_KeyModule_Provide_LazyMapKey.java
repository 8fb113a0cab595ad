/*
 * Keeps TopUpWithAllowedValuesViewModel's fully qualified class name as a string key;
 * keepFieldType only declares a field of that type.
 */
package com.daltelor.muchbetter.domain.topup;

public final class TopUpWithAllowedValuesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.topup.TopUpWithAllowedValuesViewModel";

  static TopUpWithAllowedValuesViewModel keepFieldType;
}
