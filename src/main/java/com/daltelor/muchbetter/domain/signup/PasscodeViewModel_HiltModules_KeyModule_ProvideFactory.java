/*
 * Exposes KeyModule.provide() as a factory. create returns one shared instance from
 * InstanceHolder, and get boxes the always-true result into a Boolean.
 */
package com.daltelor.muchbetter.domain.signup;

import dagger.internal.Factory;

public final class PasscodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static PasscodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return PasscodeViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PasscodeViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * The holder class postpones building INSTANCE until create() first reads it, and the JVM's
     * class initialization makes that one-time construction thread-safe.
     */
    public static final class InstanceHolder {
        static final PasscodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasscodeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
