/*
 * Stores the qualified class name of AddBankAccountViewModel as a string key, next to a static
 * field typed by that class.
 */
package com.daltelor.muchbetter.domain.withdraw;

public final class AddBankAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.withdraw.AddBankAccountViewModel";

  static AddBankAccountViewModel keepFieldType;

}
