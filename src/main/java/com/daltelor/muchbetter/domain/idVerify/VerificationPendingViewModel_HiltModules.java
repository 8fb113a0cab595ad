/*
 * Holds the two Dagger modules for VerificationPendingViewModel. One binds the view model as a
 * ViewModel, and the other's provide method always returns true.
 */
package com.daltelor.muchbetter.domain.idVerify;

import androidx.lifecycle.ViewModel;

public final class VerificationPendingViewModel_HiltModules {
  private VerificationPendingViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerificationPendingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
