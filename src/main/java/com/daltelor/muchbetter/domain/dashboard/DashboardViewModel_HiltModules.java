/*
 * Holds two module shapes for DashboardViewModel. BindsModule maps the concrete view model to
 * ViewModel, and KeyModule's provide() always returns true.
 */
package com.daltelor.muchbetter.domain.dashboard;

import androidx.lifecycle.ViewModel;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DashboardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
