package com.daltelor.muchbetter.domain.card;

import unnamed.Provider3;

/**
 * Holds no state, so create always hands back the single instance, which is built on first access
 * to InstanceHolder.
 */
public final class CardActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider3 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardActivationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CardActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardActivationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
