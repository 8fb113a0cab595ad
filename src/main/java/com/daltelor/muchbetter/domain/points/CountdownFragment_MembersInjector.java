/*
 * Supplies a CountdownFragment with the ViewModelProvider.Factory it keeps in its viewModelFactory
 * field. The Provider is stored at construction and only asked for a value inside injectMembers.
 * injectMembers hands that value to the static setter, which assigns the package-visible field
 * directly and can also be called alone.
 */
package com.daltelor.muchbetter.domain.points;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountdownFragment_MembersInjector implements MembersInjector<CountdownFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CountdownFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CountdownFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CountdownFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CountdownFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CountdownFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
