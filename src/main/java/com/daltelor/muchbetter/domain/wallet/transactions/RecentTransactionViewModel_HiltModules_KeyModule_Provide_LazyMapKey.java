/*
 * Holds RecentTransactionViewModel's qualified name as a string key, together with a static field
 * of that type that is unassigned here.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

public final class RecentTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wallet.transactions.RecentTransactionViewModel";

  static RecentTransactionViewModel keepFieldType;
}
