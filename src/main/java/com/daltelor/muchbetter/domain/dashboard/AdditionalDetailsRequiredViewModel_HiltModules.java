/*
 * Holds two module shapes for AdditionalDetailsRequiredViewModel. BindsModule maps the concrete
 * view model to the ViewModel type, and KeyModule's provide() always returns true.
 */
package com.daltelor.muchbetter.domain.dashboard;

import androidx.lifecycle.ViewModel;

public final class AdditionalDetailsRequiredViewModel_HiltModules {
  private AdditionalDetailsRequiredViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AdditionalDetailsRequiredViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
