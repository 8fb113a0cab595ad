/*
 * Gives an OffersFragment its ViewModelProvider.Factory by writing the fragment's viewModelFactory
 * field. The factory is taken from the stored Provider only when injectMembers runs. The static
 * injectViewModelFactory sets the field from a factory already in hand.
 */
package com.daltelor.muchbetter.domain.offers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OffersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OffersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OffersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OffersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Requires viewModelFactory to be non-private and non-final in OffersFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
