/*
 * Stores the StatementViewModel class name as a string, plus a static field declared with that
 * class's type.
 */
package com.daltelor.muchbetter.domain.more;

public final class StatementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.more.StatementViewModel";

  static StatementViewModel keepFieldType;
}
