/*
 * Groups two nested modules for IbanDisplayViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.daltelor.muchbetter.domain.iban;

import androidx.lifecycle.ViewModel;

public final class IbanDisplayViewModel_HiltModules {
  private IbanDisplayViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(IbanDisplayViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
