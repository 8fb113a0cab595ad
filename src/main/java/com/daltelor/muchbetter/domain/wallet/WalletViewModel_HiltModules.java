/*
 * Holds two nested modules for WalletViewModel: one binds it as a ViewModel, and the other's
 * provide method always returns true.
 */
package com.daltelor.muchbetter.domain.wallet;

import androidx.lifecycle.ViewModel;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WalletViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
