/*
 * Factory for the Boolean from KeyModule.provide(). create() returns one shared instance, and
 * get() boxes the true that provide() forwards.
 */
package com.daltelor.muchbetter.domain.wearables;

import dagger.internal.Factory;

public final class WearableChangeNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static WearableChangeNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WearableChangeNameViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder class is initialised on first use of create(), giving a single instance without
     * locking.
     */
    public static final class InstanceHolder {
        static final WearableChangeNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WearableChangeNameViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
