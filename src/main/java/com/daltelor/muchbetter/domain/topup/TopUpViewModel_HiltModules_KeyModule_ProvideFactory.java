/*
 * Exposes KeyModule.provide as a Dagger factory; get boxes its constant true into a Boolean.
 */
package com.daltelor.muchbetter.domain.topup;

import dagger.internal.Factory;

public final class TopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every create call returns the single instance that
    // InstanceHolder builds on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopUpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
