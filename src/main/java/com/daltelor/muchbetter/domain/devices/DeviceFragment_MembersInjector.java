/*
 * Injects a ViewModelProvider.Factory into a DeviceFragment's viewModelFactory field. The Provider
 * is kept rather than its value, so each injectMembers call resolves it again.
 * injectViewModelFactory is the static path for a caller that already holds a factory.
 */
package com.daltelor.muchbetter.domain.devices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceFragment_MembersInjector implements MembersInjector<DeviceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeviceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeviceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeviceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeviceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned from outside DeviceFragment, so it must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
