/*
 * Groups the two module types that register ResetPasscodeViewModel. BindsModule exposes it as a
 * ViewModel, and KeyModule supplies a true flag for its key. Private constructors prevent outside
 * instantiation.
 */
package com.daltelor.muchbetter.domain.signup;

import androidx.lifecycle.ViewModel;

public final class ResetPasscodeViewModel_HiltModules {
  private ResetPasscodeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ResetPasscodeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
