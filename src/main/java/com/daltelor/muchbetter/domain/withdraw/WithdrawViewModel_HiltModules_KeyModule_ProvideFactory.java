/*
 * Wraps KeyModule.provide as a Factory. get boxes its true result, and create returns one shared
 * instance that InstanceHolder keeps.
 */
package com.daltelor.muchbetter.domain.withdraw;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class WithdrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WithdrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WithdrawViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first loads this class; JVM class initialization runs only once,
   * so every caller receives the same object.
   */
  public static final class InstanceHolder {
    static final WithdrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {  }
  }
}
