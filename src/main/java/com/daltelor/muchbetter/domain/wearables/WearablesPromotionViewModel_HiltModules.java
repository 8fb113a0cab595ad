/*
 * Groups two holders for WearablesPromotionViewModel: BindsModule binds it to the ViewModel type,
 * and KeyModule's provide simply returns the constant true.
 */
package com.daltelor.muchbetter.domain.wearables;

import androidx.lifecycle.ViewModel;

public final class WearablesPromotionViewModel_HiltModules {
  private WearablesPromotionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WearablesPromotionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
