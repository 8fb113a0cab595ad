/*
 * Holds CoinsStatementViewModel's fully qualified name as a string key, with an unused field of
 * that type that keeps the class referenced.
 */
package com.daltelor.muchbetter.domain.gamification;

public final class CoinsStatementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.gamification.CoinsStatementViewModel";

  @SuppressWarnings("UnusedVariable")
  static CoinsStatementViewModel keepFieldType;
}
