/*
 * Supplies the boolean from LimitsViewModel_HiltModules.KeyModule.provide() through one shared
 * factory object. create() returns the holder's single instance, and get() boxes the result of the
 * static provide() into a Boolean.
 */
package com.daltelor.muchbetter.domain.more;

import dagger.internal.Factory;

public final class LimitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LimitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LimitsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE on first access to this holder, which happens on the first create()
   * call, and the JVM also makes that step thread-safe.
   */
  public static final class InstanceHolder {
    static final LimitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
