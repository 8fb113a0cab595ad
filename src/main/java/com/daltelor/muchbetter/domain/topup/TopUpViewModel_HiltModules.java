/*
 * Holds two Hilt modules for TopUpViewModel: BindsModule binds the view model to the ViewModel
 * type, and KeyModule's provide returns a constant true.
 */
package com.daltelor.muchbetter.domain.topup;

import androidx.lifecycle.ViewModel;

public final class TopUpViewModel_HiltModules {
  private TopUpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TopUpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
