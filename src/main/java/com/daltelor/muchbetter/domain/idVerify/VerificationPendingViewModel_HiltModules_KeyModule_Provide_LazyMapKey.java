/*
 * Holds the string map key for VerificationPendingViewModel's class name, along with a static
 * field typed to that class.
 */
package com.daltelor.muchbetter.domain.idVerify;

public final class VerificationPendingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.idVerify.VerificationPendingViewModel";

  static VerificationPendingViewModel keepFieldType;
}
