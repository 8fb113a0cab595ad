/*
 * Holds two nested modules for CardLimitsJetpackViewModel. BindsModule declares a binding of the
 * view model as a ViewModel, and KeyModule.provide returns the constant true.
 */
package com.daltelor.muchbetter.domain.card;

import androidx.lifecycle.ViewModel;

public final class CardLimitsJetpackViewModel_HiltModules {
  private CardLimitsJetpackViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardLimitsJetpackViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
