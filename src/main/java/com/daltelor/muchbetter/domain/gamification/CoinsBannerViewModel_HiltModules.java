/*
 * Holds the two module types for CoinsBannerViewModel. KeyModule supplies a constant true, and
 * BindsModule declares the binding that exposes the view model as a ViewModel.
 */
package com.daltelor.muchbetter.domain.gamification;

import androidx.lifecycle.ViewModel;

public final class CoinsBannerViewModel_HiltModules {
  private CoinsBannerViewModel_HiltModules() {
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

    public abstract ViewModel binds(CoinsBannerViewModel viewModel);
  }
}
