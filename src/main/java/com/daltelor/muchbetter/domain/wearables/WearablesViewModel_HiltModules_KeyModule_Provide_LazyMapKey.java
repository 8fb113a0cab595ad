/*
 * Holds the WearablesViewModel fully qualified name as a string key, next to a field of that type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearablesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WearablesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearablesViewModel";
}
