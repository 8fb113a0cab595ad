/*
 * Holds the WearablesPromotionViewModel fully qualified name as a string key, beside a field of
 * that exact class type.
 */
package com.daltelor.muchbetter.domain.wearables;

public final class WearablesPromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WearablesPromotionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wearables.WearablesPromotionViewModel";
}
