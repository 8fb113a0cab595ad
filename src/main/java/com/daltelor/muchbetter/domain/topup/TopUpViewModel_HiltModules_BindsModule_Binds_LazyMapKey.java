/*
 * Records TopUpViewModel's fully qualified class name as a string; keepFieldType only declares a
 * field of that type.
 */
package com.daltelor.muchbetter.domain.topup;

public final class TopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.topup.TopUpViewModel";

  static TopUpViewModel keepFieldType;
}
