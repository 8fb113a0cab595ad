/*
 * Holds PendingTransactionsViewModel's fully qualified name as a string key, next to a static
 * field of that type that this file never assigns.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

public final class PendingTransactionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wallet.transactions.PendingTransactionsViewModel";

  static PendingTransactionsViewModel keepFieldType;
}
