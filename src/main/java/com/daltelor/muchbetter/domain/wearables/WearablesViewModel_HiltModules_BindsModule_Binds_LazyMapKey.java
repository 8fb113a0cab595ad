/*
 * Pairs the WearablesViewModel fully qualified name, kept as a string key, with a field of that
 * class type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearablesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WearablesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearablesViewModel";
}
