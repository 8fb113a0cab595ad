/*
 * Holds ActivateDeviceViewModel's fully qualified class name as a string key, next to a field of
 * that type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class ActivateDeviceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.ActivateDeviceViewModel";

  static ActivateDeviceViewModel keepFieldType;
}
