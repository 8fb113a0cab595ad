/*
 * Holds TaxNumberViewModel's fully qualified class name as a string key, plus a null field typed
 * with that class.
 */
package com.daltelor.muchbetter.domain.account;

public final class TaxNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.account.TaxNumberViewModel";

  static TaxNumberViewModel keepFieldType = null;
}
