/*
 * Groups LimitsViewModel's two Dagger modules: an abstract binding of the view model to ViewModel,
 * and a key module whose provide always returns true.
 */
package com.daltelor.muchbetter.domain.more;

import androidx.lifecycle.ViewModel;

public final class LimitsViewModel_HiltModules {
  private LimitsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LimitsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
