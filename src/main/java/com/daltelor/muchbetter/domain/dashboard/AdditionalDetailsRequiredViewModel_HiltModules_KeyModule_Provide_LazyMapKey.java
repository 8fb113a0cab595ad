/*
 * Keeps AdditionalDetailsRequiredViewModel's fully qualified class name as a string key, plus a
 * static field typed to that class.
 */
package com.daltelor.muchbetter.domain.dashboard;

public final class AdditionalDetailsRequiredViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.dashboard.AdditionalDetailsRequiredViewModel";

  static AdditionalDetailsRequiredViewModel keepFieldType;
}
