/*
 * Stores TaxNumberViewModel's fully qualified class name as a string key, with a static field of
 * that type.
 */
package com.daltelor.muchbetter.domain.account;

public final class TaxNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TaxNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.account.TaxNumberViewModel";
}
