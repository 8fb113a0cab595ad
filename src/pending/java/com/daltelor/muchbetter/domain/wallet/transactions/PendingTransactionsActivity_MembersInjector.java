package com.daltelor.muchbetter.domain.wallet.transactions;

import d.a;

public final class PendingTransactionsActivity_MembersInjector implements a<PendingTransactionsActivity> {
  private final f.a.a<PendingTransactionsViewModel> viewModelProvider;

  public PendingTransactionsActivity_MembersInjector(
      f.a.a<PendingTransactionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<PendingTransactionsActivity> create(
      f.a.a<PendingTransactionsViewModel> viewModelProvider) {
    return new PendingTransactionsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PendingTransactionsActivity instance) {
    // One provider call per injection; repeating injectMembers overwrites viewModel with whatever
    // the provider returns next.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PendingTransactionsActivity instance,
      PendingTransactionsViewModel viewModel) {
    // Field write from outside the class: viewModel must not be private.
    instance.viewModel = viewModel;
  }
}
