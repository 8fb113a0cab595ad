/*
 * Holds KeyModule, whose provide() always returns true, and an abstract BindsModule that maps
 * OffersViewModel to the ViewModel type.
 */
package com.daltelor.muchbetter.domain.offers;

import androidx.lifecycle.ViewModel;

public final class OffersViewModel_HiltModules {
  private OffersViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OffersViewModel vm);
  }
}
