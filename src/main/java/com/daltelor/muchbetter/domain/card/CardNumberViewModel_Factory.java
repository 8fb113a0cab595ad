package com.daltelor.muchbetter.domain.card;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CardNumberViewModel from a PreferencesService. get pulls the service from the held
 * provider and passes it to newInstance, which calls the constructor, so each get returns a new
 * view model.
 */
public final class CardNumberViewModel_Factory implements Factory<CardNumberViewModel> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  public CardNumberViewModel_Factory(Provider<PreferencesService> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public CardNumberViewModel get() {
    return newInstance(preferencesServiceProvider.get());
  }

  /**
   * Does the same as the constructor; it only wraps the provider and fetches nothing until get
   * runs.
   */
  public static CardNumberViewModel_Factory create(
      Provider<PreferencesService> preferencesServiceProvider) {
    return new CardNumberViewModel_Factory(preferencesServiceProvider);
  }

  public static CardNumberViewModel newInstance(PreferencesService preferencesService) {
    return new CardNumberViewModel(preferencesService);
  }
}
