/*
 * Groups InviteViewModel's Dagger modules: an abstract binding of the view model to ViewModel, and
 * a key module whose provide method always returns true.
 */
package com.daltelor.muchbetter.domain.invite;

import androidx.lifecycle.ViewModel;

public final class InviteViewModel_HiltModules {
  private InviteViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InviteViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
