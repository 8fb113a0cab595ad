/*
 * Exposes KeyModule.provide() as a Factory. create() always returns one shared instance, and get()
 * boxes the boolean result into a Boolean.
 */
package com.daltelor.muchbetter.domain.offers;

import dagger.internal.Factory;

public final class OffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OffersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE only when create() first touches it, following Java's class
   * initialisation rules.
   */
  public static final class InstanceHolder {
    static final OffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OffersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
