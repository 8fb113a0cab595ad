/*
 * Assigns a ViewModelProvider.Factory to an InviteActivity's viewModelFactory field. injectMembers
 * takes a new value from the held Provider on each call and routes it through the static
 * injectViewModelFactory. That method can also be called directly with a factory, and the field
 * must be visible to this package for the assignment to compile.
 */
package com.daltelor.muchbetter.domain.invite;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InviteActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InviteActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InviteActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InviteActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
