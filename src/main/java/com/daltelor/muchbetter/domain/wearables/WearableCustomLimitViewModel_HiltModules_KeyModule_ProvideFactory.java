/*
 * Boolean factory backed by KeyModule.provide(). create() always hands back the same instance, and
 * get() boxes provide()'s true.
 */
package com.daltelor.muchbetter.domain.wearables;

import dagger.internal.Factory;

public final class WearableCustomLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static WearableCustomLimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WearableCustomLimitViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Lazy holder: INSTANCE is built when create() first touches this class, with
     * class-initialisation locking making it one instance.
     */
    public static final class InstanceHolder {
        static final WearableCustomLimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WearableCustomLimitViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
