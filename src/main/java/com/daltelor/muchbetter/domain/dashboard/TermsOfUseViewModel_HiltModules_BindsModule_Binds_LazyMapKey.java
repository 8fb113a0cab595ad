/*
 * Keeps a static reference to the TermsOfUseViewModel type and exposes its fully qualified class
 * name as a string.
 */
package com.daltelor.muchbetter.domain.dashboard;

public final class TermsOfUseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TermsOfUseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.dashboard.TermsOfUseViewModel";
}
