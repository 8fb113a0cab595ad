/*
 * Groups two nested modules for CardsViewModel: an abstract binds() that exposes a CardsViewModel
 * as a ViewModel, and a KeyModule whose provide() returns the constant true.
 */
package com.daltelor.muchbetter.domain.card;

import androidx.lifecycle.ViewModel;

public final class CardsViewModel_HiltModules {
    private CardsViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CardsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
