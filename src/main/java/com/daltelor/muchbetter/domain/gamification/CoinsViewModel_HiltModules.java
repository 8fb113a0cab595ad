/*
 * Holds the module types for CoinsViewModel. KeyModule returns a constant true, and BindsModule
 * declares how the view model is exposed as a ViewModel.
 */
package com.daltelor.muchbetter.domain.gamification;

import androidx.lifecycle.ViewModel;

public final class CoinsViewModel_HiltModules {
  private CoinsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CoinsViewModel viewModel);
  }
}
