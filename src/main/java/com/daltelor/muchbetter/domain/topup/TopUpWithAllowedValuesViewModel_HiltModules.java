/*
 * Holds two Hilt modules for TopUpWithAllowedValuesViewModel: BindsModule binds it to the
 * ViewModel type, and KeyModule's provide always returns true.
 */
package com.daltelor.muchbetter.domain.topup;

import androidx.lifecycle.ViewModel;

public final class TopUpWithAllowedValuesViewModel_HiltModules {
  private TopUpWithAllowedValuesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TopUpWithAllowedValuesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
