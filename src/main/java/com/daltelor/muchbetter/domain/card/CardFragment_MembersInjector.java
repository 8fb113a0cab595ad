package com.daltelor.muchbetter.domain.card;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies a CardFragment with its ViewModelProvider.Factory. injectMembers fetches a factory from
 * the held provider on each call and passes it to the static setter, which writes the fragment's
 * viewModelFactory field directly.
 */
public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CardFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, it lets a caller that already has a factory set it without building an injector;
   * the target field cannot be private.
   */
  public static void injectViewModelFactory(CardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
