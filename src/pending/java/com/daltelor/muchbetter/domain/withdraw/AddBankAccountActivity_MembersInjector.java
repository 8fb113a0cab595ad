/*
 * Gives an AddBankAccountActivity its view model through Dagger's MembersInjector: create wraps a
 * provider, and injectMembers pulls one view model from it and writes it into the activity's
 * viewModel field.
 */
package com.daltelor.muchbetter.domain.withdraw;

import dagger.MembersInjector;

public final class AddBankAccountActivity_MembersInjector implements MembersInjector<AddBankAccountActivity> {
  private final javax.inject.Provider<AddBankAccountViewModel> viewModelProvider;

  public AddBankAccountActivity_MembersInjector(javax.inject.Provider<AddBankAccountViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddBankAccountActivity> create(javax.inject.Provider<AddBankAccountViewModel> viewModelProvider) {
    return new AddBankAccountActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddBankAccountActivity instance) {
    // Each call asks the provider again, so the provider's scoping decides whether activities
    // share one view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The direct field write needs viewModel to be visible within this package.
   */
  public static void injectViewModel(AddBankAccountActivity instance,
      AddBankAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
