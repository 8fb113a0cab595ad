/*
 * Fills an AccountFragment's view model and preferences service from the two providers it holds.
 * injectMembers calls get on each provider at every injection and passes the results to the static
 * setters. Those setters assign the fragment's fields directly, so the fields must be visible from
 * this package.
 */
package com.daltelor.muchbetter.domain.account;

import com.daltelor.muchbetter.persistence.PreferencesService;
import com.daltelor.muchbetter.util.LoginHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountViewModel> viewModelProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public AccountFragment_MembersInjector(Provider<AccountViewModel> viewModelProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountViewModel> viewModelProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new AccountFragment_MembersInjector(viewModelProvider, preferencesServiceProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Sets the view model first, then the preferences service. Whether repeated injections reuse
    // the same objects depends on what the providers return.
    injectViewModel(instance, viewModelProvider.get());
    injectPreferencesService(instance, preferencesServiceProvider.get());
  }

  public static void injectViewModel(AccountFragment instance, AccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns loginHelper directly for a caller that already holds one.
   */
  public static void injectLoginHelper(AccountFragment instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectPreferencesService(AccountFragment instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }
}
