/*
 * Gives a WalletFragment its ViewModelProvider.Factory. The provider passed at construction is
 * asked once per injectMembers call, and the result is written to the fragment's viewModelFactory
 * field.
 */
package com.daltelor.muchbetter.domain.wallet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WalletFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WalletFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // If the provider throws here, the exception propagates out and the fragment's field is left
    // unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
