/*
 * Groups two nested modules for IbanViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.daltelor.muchbetter.domain.iban;

import androidx.lifecycle.ViewModel;

public final class IbanViewModel_HiltModules {
  private IbanViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(IbanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
