/*
 * Adapts KeyModule.provide to the Factory interface. get boxes its constant true as a Boolean, and
 * create returns one shared instance held in InstanceHolder, which is built when that holder class
 * first loads.
 */
package com.daltelor.muchbetter.domain.wearables;

import dagger.internal.Factory;

public final class ActivateDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivateDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivateDeviceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ActivateDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateDeviceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
