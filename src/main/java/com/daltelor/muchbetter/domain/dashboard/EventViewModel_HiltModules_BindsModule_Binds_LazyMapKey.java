/*
 * Keeps EventViewModel's fully qualified class name as a string key, plus a static field of that
 * type.
 */
package com.daltelor.muchbetter.domain.dashboard;

public final class EventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.dashboard.EventViewModel";

  static EventViewModel keepFieldType;
}
