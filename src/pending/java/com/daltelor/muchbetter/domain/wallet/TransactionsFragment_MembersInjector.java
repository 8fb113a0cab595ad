package com.daltelor.muchbetter.domain.wallet;

import d.a;

/**
 * Uses the same TransactionsViewModel type as PendingTransactionsFragment; whether both share one
 * instance depends only on the provider passed in.
 */
public final class TransactionsFragment_MembersInjector implements a<TransactionsFragment> {
  private final f.a.a<TransactionsViewModel> viewModelProvider;

  public TransactionsFragment_MembersInjector(f.a.a<TransactionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<TransactionsFragment> create(f.a.a<TransactionsViewModel> viewModelProvider) {
    return new TransactionsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TransactionsFragment instance,
      TransactionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
