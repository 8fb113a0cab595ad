/*
 * Injects an EmailFragment's viewModelFactory field: injectMembers reads one factory from the
 * provider given at construction and assigns it through the static setter, which also works on its
 * own.
 */
package com.daltelor.muchbetter.domain.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailFragment_MembersInjector implements MembersInjector<EmailFragment> {
  /**
   * This stays unresolved until injectMembers runs, so a factory is obtained per injection rather
   * than once when the injector is made.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
