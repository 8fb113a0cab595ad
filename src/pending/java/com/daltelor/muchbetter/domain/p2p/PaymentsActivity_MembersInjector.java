/*
 * Injects a ViewModelProvider.Factory into a PaymentsActivity's viewModelFactory field. The stored
 * Provider is queried only inside injectMembers. The static injectViewModelFactory performs the
 * assignment and can be called directly with a factory the caller already has.
 */
package com.daltelor.muchbetter.domain.p2p;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsActivity_MembersInjector implements MembersInjector<PaymentsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field must be reachable from this package and non-final.
    instance.viewModelFactory = viewModelFactory;
  }
}
