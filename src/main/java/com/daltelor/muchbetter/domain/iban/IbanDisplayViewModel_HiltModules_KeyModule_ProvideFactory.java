/*
 * Supplies KeyModule's constant true through one shared factory: create returns INSTANCE, get
 * boxes the value, and provide delegates to IbanDisplayViewModel_HiltModules.KeyModule.
 */
package com.daltelor.muchbetter.domain.iban;

import dagger.internal.Factory;

public final class IbanDisplayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IbanDisplayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IbanDisplayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initializes on first access to INSTANCE, so the singleton is built lazily
   * without locking.
   */
  public static final class InstanceHolder {
    static final IbanDisplayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IbanDisplayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
