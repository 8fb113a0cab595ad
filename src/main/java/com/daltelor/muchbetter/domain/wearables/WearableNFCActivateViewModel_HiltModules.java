/*
 * Nested classes for WearableNFCActivateViewModel. KeyModule.provide() always returns true, and
 * BindsModule's abstract binds() exposes the view model as a ViewModel.
 */
package com.daltelor.muchbetter.domain.wearables;

import androidx.lifecycle.ViewModel;

public final class WearableNFCActivateViewModel_HiltModules {
    private WearableNFCActivateViewModel_HiltModules() {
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

        public abstract ViewModel binds(WearableNFCActivateViewModel vm);
    }
}
