/*
 * Stores the qualified class name of WithdrawViewModel as a string key, next to a static field
 * typed by that class.
 */
package com.daltelor.muchbetter.domain.withdraw;

public final class WithdrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.withdraw.WithdrawViewModel";

  static WithdrawViewModel keepFieldType;

}
