/*
 * Presents KeyModule's constant true as a Dagger Factory of Boolean. create always returns the
 * single InstanceHolder instance, which is made when that holder class is first touched. get and
 * the static provide both call through to KeyModule.provide.
 */
package com.daltelor.muchbetter.domain.gamification;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CoinsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean is autoboxed on return.
    return provide();
  }

  public static CoinsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoinsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CoinsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoinsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
