package com.daltelor.muchbetter.domain.withdraw;

import d.a;

public final class WithdrawActivity_MembersInjector implements a<WithdrawActivity> {
  private final f.a.a<WithdrawViewModel> viewModelProvider;

  public WithdrawActivity_MembersInjector(f.a.a<WithdrawViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<WithdrawActivity> create(f.a.a<WithdrawViewModel> viewModelProvider) {
    return new WithdrawActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    // Each injection calls viewModelProvider.get() once; reuse of view models is up to that
    // provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(WithdrawActivity instance, WithdrawViewModel viewModel) {
    // Replaces any existing value without checks.
    instance.viewModel = viewModel;
  }
}
