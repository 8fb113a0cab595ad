/*
 * Acts as a Dagger Factory for CardLimitsViewModel_HiltModules.KeyModule.provide. get boxes its
 * constant true into a Boolean, and create returns the single lazily created instance held by the
 * nested InstanceHolder class.
 */
package com.daltelor.muchbetter.domain.card;

import dagger.internal.Factory;

public final class CardLimitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardLimitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardLimitsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CardLimitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardLimitsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
