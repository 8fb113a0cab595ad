/*
 * Holds two nested modules for PersonalDetailsViewModel: KeyModule.provide returns true, and
 * BindsModule's abstract binds exposes the concrete view model as a ViewModel.
 */
package com.daltelor.muchbetter.domain.profile;

import androidx.lifecycle.ViewModel;

/** Key and binding modules for {@link PersonalDetailsViewModel}. */
public final class PersonalDetailsViewModel_HiltModules {
  private PersonalDetailsViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PersonalDetailsViewModel vm);
  }
}
