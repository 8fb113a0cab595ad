/*
 * Holds two nested modules for CardSuccessViewModel. BindsModule declares a binding of the view
 * model as a ViewModel, and KeyModule.provide returns the constant true.
 */
package com.daltelor.muchbetter.domain.card;

import androidx.lifecycle.ViewModel;

public final class CardSuccessViewModel_HiltModules {
  private CardSuccessViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
