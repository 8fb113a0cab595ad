/*
 * Dagger factory for KeyModule's Boolean: get returns provide, which forwards to
 * KeyModule.provide, so the value is always true.
 */
package com.daltelor.muchbetter.domain.account;

import dagger.internal.Factory;

public final class MarketingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE once, on the first access through create, so every create call
   * returns the same factory without locking.
   */
  public static final class InstanceHolder {
    static final MarketingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
