/*
 * Groups two nested modules for CardViewModel: an abstract binds() that exposes a CardViewModel as
 * a ViewModel, and a KeyModule whose provide() returns the constant true.
 */
package com.daltelor.muchbetter.domain.card;

import androidx.lifecycle.ViewModel;

public final class CardViewModel_HiltModules {
    private CardViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CardViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
