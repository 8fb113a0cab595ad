/*
 * Sets a RecentTransactionActivity's viewModel field to a RecentTransactionViewModel taken from
 * the provider stored at construction. The lookup happens inside injectMembers, once per call.
 */
package com.daltelor.muchbetter.domain.wallet.transactions;

import dagger.MembersInjector;

public final class RecentTransactionActivity_MembersInjector
    implements MembersInjector<RecentTransactionActivity> {
  private final javax.inject.Provider<RecentTransactionViewModel> viewModelProvider;

  public RecentTransactionActivity_MembersInjector(
      javax.inject.Provider<RecentTransactionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RecentTransactionActivity> create(
      javax.inject.Provider<RecentTransactionViewModel> viewModelProvider) {
    return new RecentTransactionActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RecentTransactionActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RecentTransactionActivity instance,
      RecentTransactionViewModel viewModel) {
    // This is a direct assignment with no check, so injecting twice keeps only the latest view
    // model and a null argument is stored as is.
    instance.viewModel = viewModel;
  }
}
