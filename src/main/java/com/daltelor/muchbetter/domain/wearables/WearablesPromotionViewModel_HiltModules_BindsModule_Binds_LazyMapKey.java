/*
 * Pairs the WearablesPromotionViewModel fully qualified name, kept as a string key, with a field
 * of that class type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearablesPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WearablesPromotionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearablesPromotionViewModel";
}
