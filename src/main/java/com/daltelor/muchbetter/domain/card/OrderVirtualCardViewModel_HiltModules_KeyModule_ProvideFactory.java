/*
 * Supplies KeyModule's constant true as a Factory through a single shared instance.
 */
package com.daltelor.muchbetter.domain.card;

import dagger.internal.Factory;

public final class OrderVirtualCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean from provide() into a Boolean to match get().
    return provide();
  }

  public static OrderVirtualCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so every create() call returns that same
    // INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderVirtualCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrderVirtualCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderVirtualCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
