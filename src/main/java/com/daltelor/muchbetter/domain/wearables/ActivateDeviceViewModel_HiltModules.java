/*
 * Holds two nested holders that cannot be instantiated for ActivateDeviceViewModel: BindsModule
 * declares its binding to ViewModel, and KeyModule.provide always returns true.
 */
package com.daltelor.muchbetter.domain.wearables;

import androidx.lifecycle.ViewModel;

public final class ActivateDeviceViewModel_HiltModules {
  private ActivateDeviceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ActivateDeviceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
