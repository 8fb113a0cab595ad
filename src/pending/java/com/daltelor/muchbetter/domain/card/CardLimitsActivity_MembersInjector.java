package com.daltelor.muchbetter.domain.card;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a CardLimitsActivity its ViewModelProvider.Factory. Each call to injectMembers asks the
 * held provider for a factory and passes it to the static setter, which assigns the activity's
 * viewModelFactory field directly.
 */
public final class CardLimitsActivity_MembersInjector implements MembersInjector<CardLimitsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CardLimitsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardLimitsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CardLimitsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardLimitsActivity instance) {
    // Calls get again for every activity injected, so whether activities share one factory depends
    // on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CardLimitsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
