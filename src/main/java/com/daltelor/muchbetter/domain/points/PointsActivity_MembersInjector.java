/*
 * Injects a ViewModelProvider.Factory into a PointsActivity. The constructor or create stores a
 * Provider, injectMembers asks it for a factory, and the static injectViewModelFactory writes that
 * factory into the activity's viewModelFactory field. Calling the static method alone sets the
 * field without any Provider.
 */
package com.daltelor.muchbetter.domain.points;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsActivity_MembersInjector implements MembersInjector<PointsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PointsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PointsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PointsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PointsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PointsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
