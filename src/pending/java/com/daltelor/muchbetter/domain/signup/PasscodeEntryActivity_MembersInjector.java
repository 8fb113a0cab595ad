/*
 * Sets a PasscodeEntryActivity's view model directly rather than a factory: injectMembers takes
 * one PasscodeViewModel from the provider and stores it in the activity's viewModel field.
 */
package com.daltelor.muchbetter.domain.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasscodeEntryActivity_MembersInjector implements MembersInjector<PasscodeEntryActivity> {
  private final Provider<PasscodeViewModel> viewModelProvider;

  public PasscodeEntryActivity_MembersInjector(Provider<PasscodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PasscodeEntryActivity> create(
      Provider<PasscodeViewModel> viewModelProvider) {
    return new PasscodeEntryActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PasscodeEntryActivity instance) {
    // Whether the view model is new or shared depends on the provider passed to create; this class
    // only forwards what get returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PasscodeEntryActivity instance,
      PasscodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
