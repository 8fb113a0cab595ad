/*
 * Groups two modules for PasscodeViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.daltelor.muchbetter.domain.signup;

import androidx.lifecycle.ViewModel;

public final class PasscodeViewModel_HiltModules {
   private PasscodeViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * Abstract binding with no body that maps PasscodeViewModel to ViewModel.
       */
      public abstract ViewModel binds(PasscodeViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
