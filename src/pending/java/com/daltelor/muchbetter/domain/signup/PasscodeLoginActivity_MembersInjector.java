/*
 * Fills a PasscodeLoginActivity's view model and preferences service from two providers kept since
 * construction. injectMembers first gets the PasscodeViewModel, then the PreferencesService, and
 * writes each through its own static setter. Either setter may also be called alone with a value
 * the caller already has.
 */
package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasscodeLoginActivity_MembersInjector implements MembersInjector<PasscodeLoginActivity> {
  private final Provider<PasscodeViewModel> viewModelProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public PasscodeLoginActivity_MembersInjector(Provider<PasscodeViewModel> viewModelProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<PasscodeLoginActivity> create(
      Provider<PasscodeViewModel> viewModelProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new PasscodeLoginActivity_MembersInjector(viewModelProvider, preferencesServiceProvider);
  }

  @Override
  public void injectMembers(PasscodeLoginActivity instance) {
    // The view-model provider is called before the preferences provider, so if obtaining the view
    // model throws, preferencesService is left untouched by this call.
    injectViewModel(instance, viewModelProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  public static void injectViewModel(PasscodeLoginActivity instance,
      PasscodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPreferencesService(PasscodeLoginActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
