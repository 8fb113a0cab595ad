/*
 * Stores SignUpViewModel's fully qualified name as the key string for its KeyModule flag, with
 * keepFieldType declared of that class.
 */
package com.daltelor.muchbetter.domain.signup;

public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =  "com.daltelor.muchbetter.domain.signup.SignUpViewModel";

  static SignUpViewModel keepFieldType;
}
