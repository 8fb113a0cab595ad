/*
 * Supplies an AddressFragment with a view-model factory: injectMembers takes one factory from the
 * stored provider and writes it into the fragment's viewModelFactory field through the static
 * setter.
 */
package com.daltelor.muchbetter.domain.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    // The provider is queried here rather than in the constructor, so each injection asks again
    // and overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
