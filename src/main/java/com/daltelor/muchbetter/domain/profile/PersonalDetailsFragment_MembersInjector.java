/*
 * Sets a fragment's view-model factory field from a provider so that the fragment can build its
 * view models. injectMembers asks the provider for one factory on each call and passes it to the
 * static setter. Callers that already hold a factory can also use that setter directly.
 */
package com.daltelor.muchbetter.domain.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsFragment_MembersInjector implements MembersInjector<PersonalDetailsFragment> {
  /**
   * The constructor only stores this provider; it is queried later, in injectMembers, so building
   * the injector obtains no factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PersonalDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonalDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PersonalDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PersonalDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
