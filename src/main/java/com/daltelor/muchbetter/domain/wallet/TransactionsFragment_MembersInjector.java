/*
 * Puts a TransactionsViewModel from its provider into a TransactionsFragment's viewModel field;
 * the provider is stored at construction and asked once on each injectMembers call.
 */
package com.daltelor.muchbetter.domain.wallet;

import dagger.MembersInjector;

public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  private final javax.inject.Provider<TransactionsViewModel> viewModelProvider;

  public TransactionsFragment_MembersInjector(javax.inject.Provider<TransactionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TransactionsFragment> create(javax.inject.Provider<TransactionsViewModel> viewModelProvider) {
    return new TransactionsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TransactionsFragment instance,
      TransactionsViewModel viewModel) {
    // Any view model already set is overwritten, so injecting twice leaves only the second value.
    instance.viewModel = viewModel;
  }
}
