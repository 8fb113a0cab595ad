/*
 * Groups the two Hilt modules for IdVerifyViewModel: BindsModule exposes it as a ViewModel,
 * KeyModule supplies a constant true, and neither can be instantiated.
 */
package com.daltelor.muchbetter.domain.idVerify;

import androidx.lifecycle.ViewModel;

public final class IdVerifyViewModel_HiltModules {
  private IdVerifyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(IdVerifyViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
