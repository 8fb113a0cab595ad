/*
 * Dagger factory for the key module's Boolean. get boxes the result of the static provide method,
 * which always returns true, and create returns one shared instance.
 */
package com.daltelor.muchbetter.domain.idVerify;

import dagger.internal.Factory;

public final class VerificationPendingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerificationPendingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is loaded, and its single instance built, only when first touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerificationPendingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VerificationPendingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationPendingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
