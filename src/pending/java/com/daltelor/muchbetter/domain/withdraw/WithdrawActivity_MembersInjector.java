/*
 * Fills a WithdrawActivity's viewModel field: create stores a WithdrawViewModel provider, and
 * injectMembers fetches one instance per call and hands it to the static setter.
 */
package com.daltelor.muchbetter.domain.withdraw;

import dagger.MembersInjector;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final javax.inject.Provider<WithdrawViewModel> viewModelProvider;

  public WithdrawActivity_MembersInjector(javax.inject.Provider<WithdrawViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WithdrawActivity> create(javax.inject.Provider<WithdrawViewModel> viewModelProvider) {
    return new WithdrawActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // The provider is consulted on every injection, so nothing is cached here.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The field is written directly, so viewModel cannot be private.
   */
  public static void injectViewModel(WithdrawActivity instance, WithdrawViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
