/*
 * Groups PendingTransactionsViewModel's holders: BindsModule declares the ViewModel binding, and
 * KeyModule.provide always returns true. Neither can be instantiated.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

import androidx.lifecycle.ViewModel;

public final class PendingTransactionsViewModel_HiltModules {
  private PendingTransactionsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PendingTransactionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
