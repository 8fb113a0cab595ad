/*
 * Holds TransactionsViewModel's qualified name as a string key, with a static field of that type
 * that this file never assigns.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

public final class TransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wallet.transactions.TransactionsViewModel";

  static TransactionsViewModel keepFieldType;
}
