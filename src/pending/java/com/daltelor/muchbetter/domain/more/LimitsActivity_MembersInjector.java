/*
 * Places a ViewModelProvider.Factory into a LimitsActivity's viewModelFactory field. The injector
 * holds only a Provider, set through the constructor or create. It asks that Provider for the
 * factory each time injectMembers runs, then passes the factory to the static setter that assigns
 * the field.
 */
package com.daltelor.muchbetter.domain.more;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitsActivity_MembersInjector implements MembersInjector<LimitsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LimitsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LimitsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LimitsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LimitsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LimitsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
