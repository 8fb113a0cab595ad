/*
 * Groups two holders for WearablesBuyViewModel: BindsModule binds it to the ViewModel type, and
 * KeyModule's provide returns the constant true.
 */
package com.daltelor.muchbetter.domain.wearables;

import androidx.lifecycle.ViewModel;

public final class WearablesBuyViewModel_HiltModules {
  private WearablesBuyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WearablesBuyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
