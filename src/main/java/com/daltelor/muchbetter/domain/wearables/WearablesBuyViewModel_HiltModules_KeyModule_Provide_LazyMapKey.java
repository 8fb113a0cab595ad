/*
 * Holds the WearablesBuyViewModel fully qualified name as a string key, beside a field of that
 * class type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearablesBuyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WearablesBuyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearablesBuyViewModel";
}
