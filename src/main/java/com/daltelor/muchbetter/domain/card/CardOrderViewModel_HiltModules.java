/*
 * Holds two nested modules for CardOrderViewModel. BindsModule declares a binding of the view
 * model as a ViewModel, and KeyModule.provide returns the constant true.
 */
package com.daltelor.muchbetter.domain.card;

import androidx.lifecycle.ViewModel;

public final class CardOrderViewModel_HiltModules {
  private CardOrderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardOrderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
