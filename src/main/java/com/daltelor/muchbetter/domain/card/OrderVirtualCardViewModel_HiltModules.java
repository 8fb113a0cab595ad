/*
 * Holds two nested modules for OrderVirtualCardViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule's provide() always returns true.
 */
package com.daltelor.muchbetter.domain.card;

import androidx.lifecycle.ViewModel;

public final class OrderVirtualCardViewModel_HiltModules {
  private OrderVirtualCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderVirtualCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
