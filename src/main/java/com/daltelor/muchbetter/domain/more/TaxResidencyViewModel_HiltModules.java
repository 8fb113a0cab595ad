/*
 * Groups two nested holders for TaxResidencyViewModel. BindsModule declares binds, which maps the
 * model to ViewModel. KeyModule.provide() always returns true.
 */
package com.daltelor.muchbetter.domain.more;

import androidx.lifecycle.ViewModel;

public final class TaxResidencyViewModel_HiltModules {
  private TaxResidencyViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so no instance can be made and nothing outside this class
   * can extend it.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TaxResidencyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
