/*
 * Holds WalletViewModel's fully qualified class name as a string key, alongside an unassigned
 * field typed as WalletViewModel.
 */
package com.daltelor.muchbetter.domain.wallet;

public final class WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.daltelor.muchbetter.domain.wallet.WalletViewModel";

  static WalletViewModel keepFieldType;
}
