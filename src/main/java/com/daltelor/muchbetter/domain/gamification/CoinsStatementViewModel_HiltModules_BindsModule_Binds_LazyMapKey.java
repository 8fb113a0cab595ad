/*
 * Keeps CoinsStatementViewModel's fully qualified name as a string key, together with an unused
 * field of that type that keeps the class referenced.
 */
package com.daltelor.muchbetter.domain.gamification;

public final class CoinsStatementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.gamification.CoinsStatementViewModel";

  @SuppressWarnings("UnusedVariable")
  static CoinsStatementViewModel keepFieldType;
}
