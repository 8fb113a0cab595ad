/*
 * Injects a PendingTransactionsViewModel into a PendingTransactionsActivity. The provider given at
 * construction is asked for a view model each time injectMembers runs, and injectViewModel writes
 * it into the activity's viewModel field.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

import dagger.MembersInjector;

public final class PendingTransactionsActivity_MembersInjector implements MembersInjector<PendingTransactionsActivity> {
  private final javax.inject.Provider<PendingTransactionsViewModel> viewModelProvider;

  public PendingTransactionsActivity_MembersInjector(
      javax.inject.Provider<PendingTransactionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PendingTransactionsActivity> create(
      javax.inject.Provider<PendingTransactionsViewModel> viewModelProvider) {
    return new PendingTransactionsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PendingTransactionsActivity instance) {
    // The provider is resolved here rather than in create, so building the injector never touches
    // the view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PendingTransactionsActivity instance,
      PendingTransactionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
