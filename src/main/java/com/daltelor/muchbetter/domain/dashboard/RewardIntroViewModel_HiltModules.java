/*
 * Holds two nested module classes for RewardIntroViewModel. BindsModule declares a binding from
 * RewardIntroViewModel to ViewModel, and KeyModule.provide always returns true.
 */
package com.daltelor.muchbetter.domain.dashboard;

import androidx.lifecycle.ViewModel;

public final class RewardIntroViewModel_HiltModules {
  private RewardIntroViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RewardIntroViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
