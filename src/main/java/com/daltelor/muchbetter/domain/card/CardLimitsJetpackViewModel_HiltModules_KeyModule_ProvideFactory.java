/*
 * Acts as a Dagger Factory for CardLimitsJetpackViewModel_HiltModules.KeyModule.provide. get boxes
 * its constant true into a Boolean, and create returns the single lazily created instance held by
 * the nested InstanceHolder class.
 */
package com.daltelor.muchbetter.domain.card;

import dagger.internal.Factory;

public final class CardLimitsJetpackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardLimitsJetpackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardLimitsJetpackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CardLimitsJetpackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardLimitsJetpackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
