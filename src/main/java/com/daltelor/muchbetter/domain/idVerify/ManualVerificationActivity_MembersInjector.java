/*
 * Sets the preferencesService field of an already built ManualVerificationActivity. create()
 * stores one provider, and injectMembers reads it and assigns the result directly, so the field
 * must stay visible to this package.
 */
package com.daltelor.muchbetter.domain.idVerify;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ManualVerificationActivity_MembersInjector implements MembersInjector<ManualVerificationActivity> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  private ManualVerificationActivity_MembersInjector(
      Provider<PreferencesService> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<ManualVerificationActivity> create(
      Provider<PreferencesService> preferencesServiceProvider) {
    return new ManualVerificationActivity_MembersInjector(preferencesServiceProvider);
  }

  @Override
  public void injectMembers(ManualVerificationActivity instance) {
    // Reads the provider on every call, so a second injection overwrites the field.
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  /**
   * Callable alone with a ready value; a null argument is stored as is.
   */
  public static void injectPreferencesService(ManualVerificationActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
