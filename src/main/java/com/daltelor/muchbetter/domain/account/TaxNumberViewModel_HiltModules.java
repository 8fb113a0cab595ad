/*
 * Groups two nested modules for TaxNumberViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide returns the constant true.
 */
package com.daltelor.muchbetter.domain.account;

import androidx.lifecycle.ViewModel;

public final class TaxNumberViewModel_HiltModules {
  private TaxNumberViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TaxNumberViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
