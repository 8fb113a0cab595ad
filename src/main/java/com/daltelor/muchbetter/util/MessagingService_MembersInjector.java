/*
 * Sets the preferencesService field on an existing MessagingService: injectMembers fetches a value
 * from the stored provider and passes it to the static injectPreferencesService, which assigns it
 * directly.
 */
package com.daltelor.muchbetter.util;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  private MessagingService_MembersInjector(
      Provider<PreferencesService> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<PreferencesService> preferencesServiceProvider) {
    return new MessagingService_MembersInjector(preferencesServiceProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  /**
   * Writes the field directly, replacing any earlier value; callers with a value already in hand
   * can use it without the provider.
   */
  public static void injectPreferencesService(MessagingService instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
