/*
 * Acts as a Dagger Factory for the boolean from TaxNumberViewModel_HiltModules.KeyModule.provide.
 * get returns that value as a Boolean, and create always returns the single shared instance held
 * in InstanceHolder.
 */
package com.daltelor.muchbetter.domain.account;

import dagger.internal.Factory;

public final class TaxNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaxNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaxNumberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TaxNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaxNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
