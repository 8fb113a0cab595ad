/*
 * Exposes KeyModule.provide() through Dagger's Factory interface and hands out one shared factory
 * instance.
 */
package com.daltelor.muchbetter.domain.dashboard;

import dagger.internal.Factory;

public final class AdditionalDetailsRequiredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // The primitive true from provide() is autoboxed to a Boolean to satisfy Factory's get().
    return provide();
  }

  public static AdditionalDetailsRequiredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises InstanceHolder only on first access, so the single instance is built
    // lazily and needs no explicit lock.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdditionalDetailsRequiredViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AdditionalDetailsRequiredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalDetailsRequiredViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
