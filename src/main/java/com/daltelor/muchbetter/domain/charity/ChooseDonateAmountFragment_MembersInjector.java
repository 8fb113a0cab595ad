/*
 * Supplies a ChooseDonateAmountFragment with its ViewModelProvider.Factory by reading the stored
 * provider and writing the result straight into the fragment's viewModelFactory field, so that
 * field must be visible from this package.
 */
package com.daltelor.muchbetter.domain.charity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ChooseDonateAmountFragment_MembersInjector implements MembersInjector<ChooseDonateAmountFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ChooseDonateAmountFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<ChooseDonateAmountFragment> create(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        return new ChooseDonateAmountFragment_MembersInjector(provider);
    }

    public static void injectViewModelFactory(ChooseDonateAmountFragment chooseDonateAmountFragment, ViewModelProvider.Factory factory) {
        chooseDonateAmountFragment.viewModelFactory = factory;
    }

    /**
     * Calls get() on the provider every time it runs, so injecting the same fragment twice
     * replaces the field with whatever the second call returns.
     */
    public void injectMembers(ChooseDonateAmountFragment chooseDonateAmountFragment) {
        injectViewModelFactory(chooseDonateAmountFragment, this.viewModelFactoryProvider.get());
    }
}
