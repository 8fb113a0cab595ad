/*
 * Injects the view-model factory into a ConfirmDonateFragment: create or the constructor captures
 * a provider, and injectMembers later pulls one value from it and passes it to the static setter.
 */
package com.daltelor.muchbetter.domain.charity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ConfirmDonateFragment_MembersInjector implements MembersInjector<ConfirmDonateFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ConfirmDonateFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<ConfirmDonateFragment> create(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        return new ConfirmDonateFragment_MembersInjector(provider);
    }

    /**
     * Assigns the given factory as is, null included; the fragment is dereferenced, so a null
     * fragment fails here.
     */
    public static void injectViewModelFactory(ConfirmDonateFragment confirmDonateFragment, ViewModelProvider.Factory factory) {
        confirmDonateFragment.viewModelFactory = factory;
    }

    public void injectMembers(ConfirmDonateFragment confirmDonateFragment) {
        injectViewModelFactory(confirmDonateFragment, this.viewModelFactoryProvider.get());
    }
}
