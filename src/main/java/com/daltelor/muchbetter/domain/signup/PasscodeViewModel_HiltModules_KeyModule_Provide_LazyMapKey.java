/*
 * Holds PasscodeViewModel's fully qualified name as a string, beside a field typed to that class.
 */
package com.daltelor.muchbetter.domain.signup;

public final class PasscodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static PasscodeViewModel keepFieldType;
   public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.signup.PasscodeViewModel";
}
