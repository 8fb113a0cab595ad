/*
 * Holds two nested classes for WearableChangeNameViewModel. KeyModule.provide() always returns
 * true, and BindsModule's abstract binds() exposes the view model as a ViewModel.
 */
package com.daltelor.muchbetter.domain.wearables;

import androidx.lifecycle.ViewModel;

public final class WearableChangeNameViewModel_HiltModules {
    private WearableChangeNameViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(WearableChangeNameViewModel vm);
    }
}
