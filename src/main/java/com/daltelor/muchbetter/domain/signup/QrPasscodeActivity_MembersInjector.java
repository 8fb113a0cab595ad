/*
 * Fills a QrPasscodeActivity's view-model and preferences fields from two providers kept since
 * construction. injectMembers calls get on the view-model provider first and on the preferences
 * provider second, then assigns each result through its own static setter. Either setter can also
 * be called alone to place a value without going through a provider.
 */
package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrPasscodeActivity_MembersInjector implements MembersInjector<QrPasscodeActivity> {
  private final Provider<QrPasscodeViewModel> viewModelProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public QrPasscodeActivity_MembersInjector(Provider<QrPasscodeViewModel> viewModelProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<QrPasscodeActivity> create(
      Provider<QrPasscodeViewModel> viewModelProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new QrPasscodeActivity_MembersInjector(viewModelProvider, preferencesServiceProvider);
  }

  @Override
  public void injectMembers(QrPasscodeActivity instance) {
    // The providers are asked again on every call, so injecting the same activity twice overwrites
    // both fields with whatever the providers return the second time.
    injectViewModel(instance, viewModelProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  public static void injectViewModel(QrPasscodeActivity instance,
      QrPasscodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPreferencesService(QrPasscodeActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
