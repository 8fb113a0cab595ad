/*
 * Stores SetEmailViewModel's fully qualified class name as a key, with a static field of that
 * type.
 */
package com.daltelor.muchbetter.domain.account;

public final class SetEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SetEmailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.account.SetEmailViewModel";
}
