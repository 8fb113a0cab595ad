/*
 * Holds ResetPasscodeViewModel's fully qualified name as the key string for its ViewModel binding.
 * keepFieldType declares a field of that class type.
 */
package com.daltelor.muchbetter.domain.signup;

public final class ResetPasscodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =  "com.daltelor.muchbetter.domain.signup.ResetPasscodeViewModel";

  static ResetPasscodeViewModel keepFieldType;
}
