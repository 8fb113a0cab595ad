package com.daltelor.muchbetter.domain.card;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a CardNumberActivity its ViewModelProvider.Factory. Each call to injectMembers asks the
 * held provider for a factory and passes it to the static setter, which assigns the activity's
 * viewModelFactory field directly.
 */
public final class CardNumberActivity_MembersInjector implements MembersInjector<CardNumberActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CardNumberActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardNumberActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CardNumberActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardNumberActivity instance) {
    // Calls get again for every activity injected, so sharing one factory across activities is up
    // to the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CardNumberActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
