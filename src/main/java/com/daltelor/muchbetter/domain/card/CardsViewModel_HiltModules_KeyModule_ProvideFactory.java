/*
 * Exposes CardsViewModel_HiltModules.KeyModule.provide() as a Factory. Since that method returns
 * true, get() always yields Boolean.TRUE.
 */
package com.daltelor.muchbetter.domain.card;

import dagger.internal.Factory;

public final class CardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CardsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Lazy holder: INSTANCE is created on the first access to this class, so create() hands every
     * caller the same factory.
     */
    public static final class InstanceHolder {
        static final CardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
