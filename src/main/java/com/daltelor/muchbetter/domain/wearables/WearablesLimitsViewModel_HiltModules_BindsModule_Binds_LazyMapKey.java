/*
 * Pairs the WearablesLimitsViewModel fully qualified name, kept as a string key, with a field of
 * that class type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearablesLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WearablesLimitsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearablesLimitsViewModel";
}
