/*
 * Groups the two module types for CoinsStatementViewModel. KeyModule's provide always returns
 * true, and BindsModule declares the binding of the view model to the ViewModel type.
 */
package com.daltelor.muchbetter.domain.gamification;

import androidx.lifecycle.ViewModel;

public final class CoinsStatementViewModel_HiltModules {
  private CoinsStatementViewModel_HiltModules() {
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

    public abstract ViewModel binds(CoinsStatementViewModel viewModel);
  }
}
