/*
 * Injects a ResetPasscodeActivity with a view-model factory. create and the constructor keep the
 * provider, and injectMembers pulls one factory from it on each call and assigns it through
 * injectViewModelFactory.
 */
package com.daltelor.muchbetter.domain.signup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasscodeActivity_MembersInjector implements MembersInjector<ResetPasscodeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ResetPasscodeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResetPasscodeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ResetPasscodeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasscodeActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This can be used without a provider. The assignment replaces any factory the activity already
   * held, so the latest call wins.
   */
  public static void injectViewModelFactory(ResetPasscodeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
