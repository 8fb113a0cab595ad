/*
 * Writes a view-model factory into a ChooseCurrencyFragment. create and the constructor only keep
 * the provider, and injectMembers fetches a factory from it and passes it to
 * injectViewModelFactory.
 */
package com.daltelor.muchbetter.domain.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCurrencyFragment_MembersInjector implements MembersInjector<ChooseCurrencyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChooseCurrencyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChooseCurrencyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChooseCurrencyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseCurrencyFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This method is static so that a caller holding a factory can set the field without a provider.
   * It is a plain assignment, so a null factory is stored as given.
   */
  public static void injectViewModelFactory(ChooseCurrencyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
