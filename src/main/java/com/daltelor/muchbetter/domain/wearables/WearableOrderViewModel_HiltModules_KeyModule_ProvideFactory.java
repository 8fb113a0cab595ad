/*
 * Boolean factory wrapping KeyModule.provide(). create() always returns the same instance, and
 * get() boxes provide()'s true.
 */
package com.daltelor.muchbetter.domain.wearables;

import dagger.internal.Factory;

public final class WearableOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static WearableOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WearableOrderViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is created on first use of create(), and class initialisation guarantees a single
     * object.
     */
    public static final class InstanceHolder {
        static final WearableOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WearableOrderViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
