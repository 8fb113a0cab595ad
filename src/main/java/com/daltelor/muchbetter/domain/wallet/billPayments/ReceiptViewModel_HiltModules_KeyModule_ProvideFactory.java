/*
 * Exposes KeyModule's constant true flag as a Factory: get boxes the static provide result,
 * provide forwards to KeyModule.provide, and create returns one shared instance.
 */
package com.daltelor.muchbetter.domain.wallet.billPayments;

import dagger.internal.Factory;

public final class ReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the shared instance only when create first touches it, and JVM class
   * initialization runs that build once even across threads.
   */
  public static final class InstanceHolder {
    static final ReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
