/*
 * Holds the WearableViewModel fully qualified name as a string key, next to a field of that type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WearableViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearableViewModel";
}
