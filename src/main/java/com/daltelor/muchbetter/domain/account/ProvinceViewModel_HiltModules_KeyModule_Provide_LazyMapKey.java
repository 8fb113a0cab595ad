/*
 * Stores ProvinceViewModel's fully qualified class name as a key, with a static field of that
 * type.
 */
package com.daltelor.muchbetter.domain.account;

public final class ProvinceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProvinceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.account.ProvinceViewModel";
}
