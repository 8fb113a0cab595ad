/*
 * Pairs KeyModule, whose provide() always returns true, with an abstract BindsModule that maps
 * PaymentsViewModel to ViewModel.
 */
package com.daltelor.muchbetter.domain.p2p;

import androidx.lifecycle.ViewModel;

public final class PaymentsViewModel_HiltModules {
  private PaymentsViewModel_HiltModules() {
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

    public abstract ViewModel binds(PaymentsViewModel vm);
  }
}
