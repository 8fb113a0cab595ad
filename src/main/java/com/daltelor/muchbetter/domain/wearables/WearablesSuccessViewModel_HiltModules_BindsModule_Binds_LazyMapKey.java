/*
 * Pairs the WearablesSuccessViewModel fully qualified name, kept as a string key, with a field of
 * that exact class type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearablesSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WearablesSuccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearablesSuccessViewModel";
}
