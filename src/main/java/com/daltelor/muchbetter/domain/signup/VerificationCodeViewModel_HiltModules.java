/*
 * Groups the modules for VerificationCodeViewModel. BindsModule maps it to the ViewModel type, and
 * KeyModule's provide returns a constant true for its key. Private constructors prevent outside
 * instantiation.
 */
package com.daltelor.muchbetter.domain.signup;

import androidx.lifecycle.ViewModel;

public final class VerificationCodeViewModel_HiltModules {
  private VerificationCodeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerificationCodeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
