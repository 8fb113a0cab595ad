/*
 * Exposes KeyModule.provide for TopUpWithAllowedValuesViewModel as a Dagger factory; get returns
 * the constant true boxed as a Boolean.
 */
package com.daltelor.muchbetter.domain.topup;

import dagger.internal.Factory;

public final class TopUpWithAllowedValuesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopUpWithAllowedValuesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create always returns the single instance that InstanceHolder
    // initializes when the holder class is first used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopUpWithAllowedValuesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TopUpWithAllowedValuesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpWithAllowedValuesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
