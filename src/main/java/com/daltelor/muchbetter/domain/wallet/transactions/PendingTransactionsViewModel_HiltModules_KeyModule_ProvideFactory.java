/*
 * Returns true through KeyModule.provide; get() boxes it into a Boolean.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

import dagger.internal.Factory;

public final class PendingTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PendingTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the JVM builds once when InstanceHolder is first
    // initialized, with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PendingTransactionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PendingTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
