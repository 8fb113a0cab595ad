package com.daltelor.muchbetter;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Provider;
import dagger.MembersInjector;

/**
 * Provider and MembersInjector are used as raw types, so the casts below need these suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MuchBetterApp_MembersInjector implements MembersInjector {
  // Queried on every injectMembers call, not once at construction.
  private final Provider preferencesServiceProvider;

  private MuchBetterApp_MembersInjector(Provider preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public void injectMembers(MuchBetterApp instance) {
    // The raw Provider returns Object, so the cast throws if it yields anything other than
    // PreferencesService.
    injectPreferencesService(instance, (PreferencesService) preferencesServiceProvider.get());
  }

  public void injectMembers(Object instance) {
    // Raw-typed entry point. Passing a non-MuchBetterApp object throws ClassCastException.
    injectMembers((MuchBetterApp) instance);
  }

  // The only way to obtain an instance, since the constructor is private.
  public static MembersInjector create(Provider preferencesServiceProvider) {
    return new MuchBetterApp_MembersInjector(preferencesServiceProvider);
  }

  /**
   * Injects the preferencesService field on a {@link
   * com.daltelor.muchbetter.MuchBetterApp} instance.
   *
   * @param instance Any object on which fields should be injected.
   * @param preferencesService The object to be injected into the field.
   */
  public static void injectPreferencesService(MuchBetterApp instance,
      PreferencesService preferencesService) {
    // Direct field write, so preferencesService must stay accessible from this package.
    instance.preferencesService = preferencesService;
  }
}
