/*
 * Wraps WearablesLimitsViewModel_HiltModules.KeyModule.provide as a Dagger factory, and get
 * returns its true result boxed as a Boolean. create always returns the single instance in
 * InstanceHolder, which is built on first access and holds no per-caller state.
 */
package com.daltelor.muchbetter.domain.wearables;

import dagger.internal.Factory;

public final class WearablesLimitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WearablesLimitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WearablesLimitsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WearablesLimitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WearablesLimitsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
