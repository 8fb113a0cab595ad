/*
 * Sets SuccessActivity's preferencesService field from a provider. create wraps the provider. The
 * untyped injectMembers casts its argument and forwards to the typed one, which asks the provider
 * for a value on each call and assigns it through injectPreferencesService.
 */
package com.daltelor.muchbetter.view;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuccessActivity_MembersInjector implements MembersInjector {
  private final Provider preferencesServiceProvider;

  private SuccessActivity_MembersInjector(Provider preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector create(Provider preferencesServiceProvider) {
    return new SuccessActivity_MembersInjector(preferencesServiceProvider);
  }

  public void injectMembers(SuccessActivity instance) {
    injectPreferencesService(instance, (PreferencesService) preferencesServiceProvider.get());
  }

  public static void injectPreferencesService(SuccessActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }

  public void injectMembers(Object instance) {
    injectMembers((SuccessActivity) instance);
  }
}
