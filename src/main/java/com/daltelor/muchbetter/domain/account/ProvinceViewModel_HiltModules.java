/*
 * Groups two nested modules for ProvinceViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide returns the constant true.
 */
package com.daltelor.muchbetter.domain.account;

import androidx.lifecycle.ViewModel;

public final class ProvinceViewModel_HiltModules {
  private ProvinceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProvinceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
