package com.daltelor.muchbetter.domain.topup;

import d.a;

public final class TopUpActivity_MembersInjector implements a<TopUpActivity> {
  private final f.a.a<TopUpViewModel> viewModelProvider;

  public TopUpActivity_MembersInjector(f.a.a<TopUpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<TopUpActivity> create(f.a.a<TopUpViewModel> viewModelProvider) {
    return new TopUpActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TopUpActivity instance) {
    // The provider is queried once per injection; nothing here caches the result.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TopUpActivity instance, TopUpViewModel viewModel) {
    // A null view model is stored without any check.
    instance.viewModel = viewModel;
  }
}
