/*
 * Gives an OfferDetailsActivity the ViewModelProvider.Factory held in its viewModelFactory field.
 * The factory comes from the stored Provider during injectMembers, or from the caller through the
 * static setter.
 */
package com.daltelor.muchbetter.domain.offers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferDetailsActivity_MembersInjector implements MembersInjector<OfferDetailsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OfferDetailsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OfferDetailsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OfferDetailsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OfferDetailsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OfferDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any factory already in the field, and requires the field to be non-private and
    // non-final.
    instance.viewModelFactory = viewModelFactory;
  }
}
