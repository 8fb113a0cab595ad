/*
 * Exposes KeyModule's constant true as a Factory<Boolean>; get() boxes the value from provide(),
 * and create() always hands out one shared instance.
 */
package com.daltelor.muchbetter.domain.idVerify;

import dagger.internal.Factory;

public final class IdVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IdVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IdVerifyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder, so the JVM initializes INSTANCE once, on the first create() call.
   */
  public static final class InstanceHolder {
    static final IdVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdVerifyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
