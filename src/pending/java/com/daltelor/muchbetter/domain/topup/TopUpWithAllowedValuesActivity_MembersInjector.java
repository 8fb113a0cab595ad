package com.daltelor.muchbetter.domain.topup;

import d.a;

/**
 * Sets only the viewModel field of TopUpWithAllowedValuesActivity; no other member is touched.
 */
public final class TopUpWithAllowedValuesActivity_MembersInjector
    implements a<TopUpWithAllowedValuesActivity> {
  private final f.a.a<TopUpWithAllowedValuesViewModel> viewModelProvider;

  public TopUpWithAllowedValuesActivity_MembersInjector(
      f.a.a<TopUpWithAllowedValuesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<TopUpWithAllowedValuesActivity> create(
      f.a.a<TopUpWithAllowedValuesViewModel> viewModelProvider) {
    return new TopUpWithAllowedValuesActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TopUpWithAllowedValuesActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TopUpWithAllowedValuesActivity instance,
      TopUpWithAllowedValuesViewModel viewModel) {
    // Assigned from outside the class, so the field cannot be private; a null instance throws
    // NullPointerException.
    instance.viewModel = viewModel;
  }
}
