package com.daltelor.muchbetter.domain.wallet;

import d.a;

public final class PendingTransactionsFragment_MembersInjector
    implements a<PendingTransactionsFragment> {
  private final f.a.a<TransactionsViewModel> viewModelProvider;

  public PendingTransactionsFragment_MembersInjector(
      f.a.a<TransactionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<PendingTransactionsFragment> create(
      f.a.a<TransactionsViewModel> viewModelProvider) {
    return new PendingTransactionsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PendingTransactionsFragment instance) {
    // Asks the provider on each injection; nothing here reuses a view model from an earlier call.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PendingTransactionsFragment instance,
      TransactionsViewModel viewModel) {
    // Direct write, so viewModel must not be private.
    instance.viewModel = viewModel;
  }
}
