/*
 * Supplies a ChooseMethodBottomSheet with a ChooseMethodViewModel. injectMembers takes one value
 * from the stored provider and passes it to injectViewModel, which assigns the sheet's viewModel
 * field.
 */
package com.daltelor.muchbetter.domain.topup;

import dagger.MembersInjector;

public final class ChooseMethodBottomSheet_MembersInjector implements MembersInjector<ChooseMethodBottomSheet> {
  private final javax.inject.Provider<ChooseMethodViewModel> viewModelProvider;

  public ChooseMethodBottomSheet_MembersInjector(javax.inject.Provider<ChooseMethodViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChooseMethodBottomSheet> create(
      javax.inject.Provider<ChooseMethodViewModel> viewModelProvider) {
    return new ChooseMethodBottomSheet_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChooseMethodBottomSheet instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChooseMethodBottomSheet instance,
      ChooseMethodViewModel viewModel) {
    // The sheet's field must be visible from this package, because it is written directly rather
    // than through a setter.
    instance.viewModel = viewModel;
  }
}
