/*
 * Pairs the WearableOrderViewModel fully qualified name, kept as a string key, with a field of
 * that class type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearableOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WearableOrderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearableOrderViewModel";
}
