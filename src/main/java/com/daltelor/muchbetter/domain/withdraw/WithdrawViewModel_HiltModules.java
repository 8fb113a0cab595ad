/*
 * Holds two nested modules for WithdrawViewModel: KeyModule.provide always returns true, and
 * BindsModule's abstract binds method exposes the view model as a ViewModel.
 */
package com.daltelor.muchbetter.domain.withdraw;

import androidx.lifecycle.ViewModel;

public final class WithdrawViewModel_HiltModules {
  private WithdrawViewModel_HiltModules() {  }

  public static final class KeyModule {
    private KeyModule() {  }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(WithdrawViewModel vm);
  }
}
