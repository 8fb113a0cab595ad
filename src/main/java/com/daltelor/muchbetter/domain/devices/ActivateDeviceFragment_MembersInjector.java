/*
 * Fills the viewModelFactory field of an ActivateDeviceFragment from a Provider of
 * ViewModelProvider.Factory. The class keeps the Provider, not a factory, so injectMembers
 * resolves it again on every call. The static injectViewModelFactory lets a caller set the field
 * with a factory it already holds.
 */
package com.daltelor.muchbetter.domain.devices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivateDeviceFragment_MembersInjector implements MembersInjector<ActivateDeviceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ActivateDeviceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ActivateDeviceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ActivateDeviceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivateDeviceFragment instance) {
    // Because get() runs on each injection, whether fragments share one factory depends on how the
    // Provider is scoped, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ActivateDeviceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
