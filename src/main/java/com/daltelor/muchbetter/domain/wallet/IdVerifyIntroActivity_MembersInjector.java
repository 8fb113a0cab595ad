/*
 * Sets the view-model factory on an IdVerifyIntroActivity by taking one ViewModelProvider.Factory
 * from a stored provider and writing it straight into the activity's field. The provider is only
 * held at construction, and it is not asked for a value until injectMembers runs.
 */
package com.daltelor.muchbetter.domain.wallet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class IdVerifyIntroActivity_MembersInjector implements MembersInjector<IdVerifyIntroActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IdVerifyIntroActivity_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IdVerifyIntroActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IdVerifyIntroActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IdVerifyIntroActivity instance) {
    // Each call asks the provider again rather than reusing a value from an earlier call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IdVerifyIntroActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
