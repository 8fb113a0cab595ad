/*
 * Exposes WearableViewModel_HiltModules.KeyModule.provide as a Dagger factory, and get boxes its
 * true result into a Boolean. create returns the one shared instance from InstanceHolder, which
 * the JVM builds on first use, so no caller gets state of its own.
 */
package com.daltelor.muchbetter.domain.wearables;

import dagger.internal.Factory;

public final class WearableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WearableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WearableViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WearableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WearableViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
