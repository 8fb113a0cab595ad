/*
 * Groups two holders for WearableViewModel: BindsModule binds it as a ViewModel, and KeyModule's
 * provide returns the constant true.
 */
package com.daltelor.muchbetter.domain.wearables;

import androidx.lifecycle.ViewModel;

public final class WearableViewModel_HiltModules {
  private WearableViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WearableViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
