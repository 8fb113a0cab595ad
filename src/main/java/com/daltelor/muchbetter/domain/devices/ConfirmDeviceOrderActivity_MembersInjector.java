/*
 * Sets the viewModelFactory field on a ConfirmDeviceOrderActivity, reading the value from a
 * Provider held since construction. injectMembers asks the Provider for a value each time it runs.
 * The static injectViewModelFactory skips the Provider and assigns a factory it is given.
 */
package com.daltelor.muchbetter.domain.devices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmDeviceOrderActivity_MembersInjector implements MembersInjector<ConfirmDeviceOrderActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConfirmDeviceOrderActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmDeviceOrderActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConfirmDeviceOrderActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmDeviceOrderActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConfirmDeviceOrderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so the activity's viewModelFactory cannot be private. A null
    // factory is stored as is, since there is no check.
    instance.viewModelFactory = viewModelFactory;
  }
}
