package com.daltelor.muchbetter.domain.wallet.transactions;

import d.a;

public final class RecentTransactionActivity_MembersInjector
    implements a<RecentTransactionActivity> {
  private final f.a.a<RecentTransactionViewModel> viewModelProvider;

  public RecentTransactionActivity_MembersInjector(
      f.a.a<RecentTransactionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<RecentTransactionActivity> create(
      f.a.a<RecentTransactionViewModel> viewModelProvider) {
    return new RecentTransactionActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecentTransactionActivity instance) {
    // The view model is fetched from the provider each time injectMembers runs; earlier values are
    // overwritten.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecentTransactionActivity instance,
      RecentTransactionViewModel viewModel) {
    // Stored as passed, null included; the field must stay non-private.
    instance.viewModel = viewModel;
  }
}
