/*
 * Pairs AccountViewModel's qualified class name, as a string key, with a field of that type.
 */
package com.daltelor.muchbetter.domain.account;

public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.account.AccountViewModel";

  static AccountViewModel keepFieldType;
}
