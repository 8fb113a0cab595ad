/*
 * Holds VerificationCodeViewModel's fully qualified name as the key string for its KeyModule flag.
 * keepFieldType declares a field of that class.
 */
package com.daltelor.muchbetter.domain.signup;

public final class VerificationCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =  "com.daltelor.muchbetter.domain.signup.VerificationCodeViewModel";

  static VerificationCodeViewModel keepFieldType;
}
