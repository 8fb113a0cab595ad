/*
 * Writes a TransactionsViewModel taken from a provider into a PendingTransactionsFragment's
 * viewModel field. The provider is kept from construction and asked once per injectMembers call.
 */
package com.daltelor.muchbetter.domain.wallet;

import dagger.MembersInjector;

public final class PendingTransactionsFragment_MembersInjector
    implements MembersInjector<PendingTransactionsFragment> {
  private final javax.inject.Provider<TransactionsViewModel> viewModelProvider;

  public PendingTransactionsFragment_MembersInjector(
      javax.inject.Provider<TransactionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PendingTransactionsFragment> create(
      javax.inject.Provider<TransactionsViewModel> viewModelProvider) {
    return new PendingTransactionsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PendingTransactionsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PendingTransactionsFragment instance,
      TransactionsViewModel viewModel) {
    // This is a plain field write with no null check, so a null view model from the caller ends up
    // in the fragment as is.
    instance.viewModel = viewModel;
  }
}
