package com.daltelor.muchbetter.domain.topup;

import d.a;

public final class ChooseMethodBottomSheet_MembersInjector implements a<ChooseMethodBottomSheet> {
  private final f.a.a<ChooseMethodViewModel> viewModelProvider;

  public ChooseMethodBottomSheet_MembersInjector(f.a.a<ChooseMethodViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<ChooseMethodBottomSheet> create(
      f.a.a<ChooseMethodViewModel> viewModelProvider) {
    return new ChooseMethodBottomSheet_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseMethodBottomSheet instance) {
    // Each call asks the provider again, so a second injection overwrites the earlier view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChooseMethodBottomSheet instance,
      ChooseMethodViewModel viewModel) {
    // Direct field write: viewModel must stay non-private.
    instance.viewModel = viewModel;
  }
}
