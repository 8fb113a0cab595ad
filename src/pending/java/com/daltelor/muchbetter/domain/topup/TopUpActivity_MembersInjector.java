/*
 * Assigns a TopUpViewModel from its provider to a TopUpActivity's viewModel field. The provider is
 * only stored by create and the constructor, and it is asked once per injectMembers call.
 */
package com.daltelor.muchbetter.domain.topup;

import dagger.MembersInjector;

public final class TopUpActivity_MembersInjector implements MembersInjector<TopUpActivity> {
  private final javax.inject.Provider<TopUpViewModel> viewModelProvider;

  public TopUpActivity_MembersInjector(javax.inject.Provider<TopUpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TopUpActivity> create(javax.inject.Provider<TopUpViewModel> viewModelProvider) {
    return new TopUpActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TopUpActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TopUpActivity instance, TopUpViewModel viewModel) {
    // Repeated calls replace the earlier view model.
    instance.viewModel = viewModel;
  }
}
