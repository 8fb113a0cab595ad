/*
 * Places a VerificationCodeViewModel straight into a VerificationCodeActivity's viewModel field:
 * injectMembers draws one instance from the provider given to create and assigns it through the
 * static setter.
 */
package com.daltelor.muchbetter.domain.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeActivity_MembersInjector implements MembersInjector<VerificationCodeActivity> {
  private final Provider<VerificationCodeViewModel> viewModelProvider;

  public VerificationCodeActivity_MembersInjector(
      Provider<VerificationCodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VerificationCodeActivity> create(
      Provider<VerificationCodeViewModel> viewModelProvider) {
    return new VerificationCodeActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(VerificationCodeActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This method is static and needs no provider, so a view model built elsewhere can be set
   * directly. The field is overwritten on each call.
   */
  public static void injectViewModel(VerificationCodeActivity instance,
      VerificationCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
