/*
 * Stores the LimitsViewModel class name as a string, plus a static field declared with that
 * class's type.
 */
package com.daltelor.muchbetter.domain.more;

public final class LimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.more.LimitsViewModel";

  static LimitsViewModel keepFieldType;
}
