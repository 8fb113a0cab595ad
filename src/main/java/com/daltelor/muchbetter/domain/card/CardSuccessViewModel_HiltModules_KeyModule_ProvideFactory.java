/*
 * Wraps CardSuccessViewModel_HiltModules.KeyModule.provide() as a Factory whose get() boxes that
 * boolean into a Boolean.
 */
package com.daltelor.muchbetter.domain.card;

import dagger.internal.Factory;

public final class CardSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CardSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CardSuccessViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first touched, so every create() call
     * returns the same stateless factory.
     */
    public static final class InstanceHolder {
        static final CardSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
