/*
 * Puts a ViewModelProvider.Factory into an EarningPointsFragment's viewModelFactory field, drawing
 * it from a Provider through injectMembers or taking it directly through the static setter.
 */
package com.daltelor.muchbetter.domain.points;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningPointsFragment_MembersInjector implements MembersInjector<EarningPointsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EarningPointsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EarningPointsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EarningPointsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EarningPointsFragment instance) {
    // The factory is fetched here rather than in the constructor, so the Provider's binding is
    // resolved anew on each injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EarningPointsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
