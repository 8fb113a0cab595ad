/*
 * Supplies the boolean from StatementViewModel_HiltModules.KeyModule.provide() through one shared
 * factory object. create() returns the holder's single instance, and get() boxes the static
 * provide() result, which is always true.
 */
package com.daltelor.muchbetter.domain.more;

import dagger.internal.Factory;

public final class StatementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE on first access to this holder, at the first create() call, and
   * does so thread-safely.
   */
  public static final class InstanceHolder {
    static final StatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
