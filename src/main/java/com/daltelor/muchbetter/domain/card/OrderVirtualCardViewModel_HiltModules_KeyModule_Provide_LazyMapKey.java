/*
 * Holds OrderVirtualCardViewModel's qualified class name as a string key, plus a static field of
 * that type.
 */
package com.daltelor.muchbetter.domain.card;

public final class OrderVirtualCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OrderVirtualCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.card.OrderVirtualCardViewModel";
}
