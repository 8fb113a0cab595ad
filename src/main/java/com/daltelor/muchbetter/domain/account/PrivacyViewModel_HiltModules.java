/*
 * Groups two nested modules for PrivacyViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide returns the constant true.
 */
package com.daltelor.muchbetter.domain.account;

import androidx.lifecycle.ViewModel;

public final class PrivacyViewModel_HiltModules {
  private PrivacyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivacyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
