/*
 * Factory yielding Boolean from KeyModule.provide(). create() returns a single shared instance,
 * and get() boxes the true from provide().
 */
package com.daltelor.muchbetter.domain.wearables;

import dagger.internal.Factory;

public final class WearableNFCActivateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static WearableNFCActivateViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WearableNFCActivateViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * INSTANCE is built on first access from create(), and the JVM's class initialisation keeps it
     * to one object.
     */
    public static final class InstanceHolder {
        static final WearableNFCActivateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WearableNFCActivateViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
