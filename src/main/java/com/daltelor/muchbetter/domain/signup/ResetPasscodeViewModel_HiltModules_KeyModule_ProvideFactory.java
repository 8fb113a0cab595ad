/*
 * Singleton Dagger factory for the KeyModule flag. create returns the one instance held by
 * InstanceHolder. get boxes the result of provide, which delegates to KeyModule.provide and so
 * always yields true.
 */
package com.daltelor.muchbetter.domain.signup;

import dagger.internal.Factory;

public final class ResetPasscodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResetPasscodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResetPasscodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access to INSTANCE. The single factory is
   * therefore created lazily, and class initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final ResetPasscodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasscodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
