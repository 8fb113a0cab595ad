/*
 * Groups two holders for WearablesLimitsViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule's provide simply returns the constant true.
 */
package com.daltelor.muchbetter.domain.wearables;

import androidx.lifecycle.ViewModel;

public final class WearablesLimitsViewModel_HiltModules {
  private WearablesLimitsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WearablesLimitsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
