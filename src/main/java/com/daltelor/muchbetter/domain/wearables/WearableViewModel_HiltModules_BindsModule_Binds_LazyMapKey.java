package com.daltelor.muchbetter.domain.wearables;

/**
 * Pairs the WearableViewModel fully qualified name, kept as a string key, with a field of that
 * class type.
 */
public final class WearableViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WearableViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearableViewModel";
}
