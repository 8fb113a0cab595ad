package com.daltelor.muchbetter.domain.withdraw;

import d.a;

public final class AddBankAccountActivity_MembersInjector implements a<AddBankAccountActivity> {
  private final f.a.a<AddBankAccountViewModel> viewModelProvider;

  public AddBankAccountActivity_MembersInjector(f.a.a<AddBankAccountViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static a<AddBankAccountActivity> create(f.a.a<AddBankAccountViewModel> viewModelProvider) {
    return new AddBankAccountActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddBankAccountActivity instance) {
    // Fetched anew from viewModelProvider on every call; whether instances are shared depends on
    // that provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddBankAccountActivity instance,
      AddBankAccountViewModel viewModel) {
    // Overwrites any earlier value; a null argument is stored unchecked.
    instance.viewModel = viewModel;
  }
}
