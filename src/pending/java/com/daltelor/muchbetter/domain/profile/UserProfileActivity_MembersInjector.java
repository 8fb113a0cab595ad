/*
 * Gives a UserProfileActivity its view-model factory: the stored provider is asked for a factory
 * each time injectMembers runs, and the result is assigned directly to the activity's
 * viewModelFactory field.
 */
package com.daltelor.muchbetter.domain.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserProfileActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserProfileActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because the field is assigned directly, it must be visible from this package. This setter
   * accepts any factory as given and bypasses the provider entirely.
   */
  public static void injectViewModelFactory(UserProfileActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
