/*
 * Dagger factory for the KeyModule boolean: get and the static provide both forward to
 * PersonalDetailsViewModel_HiltModules.KeyModule.provide, and create returns one shared instance
 * that InstanceHolder builds on first access, so no new factory is made per call.
 */
package com.daltelor.muchbetter.domain.profile;

import dagger.internal.Factory;

public final class PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
