/*
 * Sets a SetEmailActivity's viewModel to a SetEmailViewModel taken from the held provider.
 * injectMembers calls get on each injection and hands the result to the static injectViewModel,
 * which assigns the field directly.
 */
package com.daltelor.muchbetter.domain.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetEmailActivity_MembersInjector implements MembersInjector<SetEmailActivity> {
  private final Provider<SetEmailViewModel> viewModelProvider;

  public SetEmailActivity_MembersInjector(Provider<SetEmailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SetEmailActivity> create(
      Provider<SetEmailViewModel> viewModelProvider) {
    return new SetEmailActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SetEmailActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Can also be called on its own with a view model that is already built.
   */
  public static void injectViewModel(SetEmailActivity instance, SetEmailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
