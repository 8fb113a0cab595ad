/*
 * Pairs the WearablesBuyViewModel fully qualified name, kept as a string key, with a field of that
 * class type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearablesBuyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WearablesBuyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearablesBuyViewModel";
}
