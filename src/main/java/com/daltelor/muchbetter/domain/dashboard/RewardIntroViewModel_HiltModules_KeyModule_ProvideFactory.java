/*
 * Exposes KeyModule's value through Dagger's Factory interface. create always returns one shared
 * instance, and get boxes the result of KeyModule.provide, which is always true.
 */
package com.daltelor.muchbetter.domain.dashboard;

import dagger.internal.Factory;

public final class RewardIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardIntroViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built when InstanceHolder is first accessed, which happens on
   * the first create call.
   */
  public static final class InstanceHolder {
    static final RewardIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardIntroViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
