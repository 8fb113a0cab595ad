/*
 * Records IbanDisplayViewModel's fully qualified name as a string key; keepFieldType only
 * references the type and is never assigned here.
 */
package com.daltelor.muchbetter.domain.iban;

public final class IbanDisplayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static IbanDisplayViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.iban.IbanDisplayViewModel";
}
