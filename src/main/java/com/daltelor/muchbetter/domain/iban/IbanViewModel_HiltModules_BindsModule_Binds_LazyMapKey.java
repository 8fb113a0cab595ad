/*
 * Records IbanViewModel's fully qualified name as a string key; keepFieldType only references the
 * type and is never assigned here.
 */
package com.daltelor.muchbetter.domain.iban;

public final class IbanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static IbanViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.iban.IbanViewModel";
}
