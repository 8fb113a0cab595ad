/*
 * Exposes CardViewModel_HiltModules.KeyModule.provide() as a Factory. That method returns true, so
 * get() always yields Boolean.TRUE after boxing.
 */
package com.daltelor.muchbetter.domain.card;

import dagger.internal.Factory;

public final class CardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CardViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The single INSTANCE is built on first access to this nested class, and every create()
     * returns that same object.
     */
    public static final class InstanceHolder {
        static final CardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
