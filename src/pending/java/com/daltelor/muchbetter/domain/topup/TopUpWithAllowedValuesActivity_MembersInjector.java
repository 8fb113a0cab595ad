/*
 * Injects a TopUpWithAllowedValuesViewModel into a TopUpWithAllowedValuesActivity by asking the
 * stored provider in injectMembers and writing the result to the activity's viewModel field.
 */
package com.daltelor.muchbetter.domain.topup;

import dagger.MembersInjector;

public final class TopUpWithAllowedValuesActivity_MembersInjector
    implements MembersInjector<TopUpWithAllowedValuesActivity> {
  private final javax.inject.Provider<TopUpWithAllowedValuesViewModel> viewModelProvider;

  public TopUpWithAllowedValuesActivity_MembersInjector(
      javax.inject.Provider<TopUpWithAllowedValuesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TopUpWithAllowedValuesActivity> create(
      javax.inject.Provider<TopUpWithAllowedValuesViewModel> viewModelProvider) {
    return new TopUpWithAllowedValuesActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TopUpWithAllowedValuesActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TopUpWithAllowedValuesActivity instance,
      TopUpWithAllowedValuesViewModel viewModel) {
    // This can be called on its own with a ready view model, bypassing the provider; nothing is
    // checked, so null is stored as given.
    instance.viewModel = viewModel;
  }
}
