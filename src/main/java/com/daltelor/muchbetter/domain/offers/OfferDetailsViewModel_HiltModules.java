/*
 * Holds two nested module classes for OfferDetailsViewModel: KeyModule, whose provide() always
 * returns true, and the abstract BindsModule, which maps the view model to ViewModel.
 */
package com.daltelor.muchbetter.domain.offers;

import androidx.lifecycle.ViewModel;

public final class OfferDetailsViewModel_HiltModules {
  private OfferDetailsViewModel_HiltModules() {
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

    public abstract ViewModel binds(OfferDetailsViewModel vm);
  }
}
