/*
 * Holds two nested modules for CardLimitsViewModel. BindsModule declares a binding of the view
 * model as a ViewModel, and KeyModule.provide returns the constant true.
 */
package com.daltelor.muchbetter.domain.card;

import androidx.lifecycle.ViewModel;

public final class CardLimitsViewModel_HiltModules {
  private CardLimitsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardLimitsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
