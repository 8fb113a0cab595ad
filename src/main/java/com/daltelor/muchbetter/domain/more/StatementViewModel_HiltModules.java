/*
 * Groups two nested holders for StatementViewModel. BindsModule declares binds, which maps the
 * model to ViewModel. KeyModule.provide() always returns true.
 */
package com.daltelor.muchbetter.domain.more;

import androidx.lifecycle.ViewModel;

public final class StatementViewModel_HiltModules {
  private StatementViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it cannot be instantiated or subclassed outside this
   * class.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StatementViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
