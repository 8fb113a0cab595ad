/*
 * Groups two nested modules for SetEmailViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide returns the constant true.
 */
package com.daltelor.muchbetter.domain.account;

import androidx.lifecycle.ViewModel;

public final class SetEmailViewModel_HiltModules {
  private SetEmailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SetEmailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
