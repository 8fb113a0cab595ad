/*
 * Supplies an OrderDeviceFragment with its viewModelFactory from a stored Provider. Each
 * injectMembers call fetches a value from the Provider and passes it through the static
 * injectViewModelFactory. Callers can also use injectViewModelFactory directly to assign a factory
 * without a Provider.
 */
package com.daltelor.muchbetter.domain.devices;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDeviceFragment_MembersInjector implements MembersInjector<OrderDeviceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderDeviceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderDeviceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderDeviceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderDeviceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OrderDeviceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // There is no null check, so whatever the Provider returns, null included, becomes the
    // fragment's factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
