/*
 * Assigns a PreferencesService to an AutoLogoffActivity. create wraps a provider, and
 * injectMembers pulls a value from it and writes the activity's field through the static
 * injectPreferencesService.
 */
package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoLogoffActivity_MembersInjector implements MembersInjector<AutoLogoffActivity> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  private AutoLogoffActivity_MembersInjector(
      Provider<PreferencesService> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<AutoLogoffActivity> create(
      Provider<PreferencesService> preferencesServiceProvider) {
    return new AutoLogoffActivity_MembersInjector(preferencesServiceProvider);}

  @Override
  public void injectMembers(AutoLogoffActivity instance) {
    // The provider is called on every injection, so whether activities share one instance is up to
    // the provider's scoping.
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  public static void injectPreferencesService(AutoLogoffActivity instance,
      PreferencesService preferencesService) {
    // The field is written directly from this package, so preferencesService cannot be private in
    // AutoLogoffActivity.
    instance.preferencesService = preferencesService;
  }
}
