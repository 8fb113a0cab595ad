/*
 * Fills the viewModelFactory field of a ChooseCharityFragment with a value taken from a provider.
 * The provider is kept from construction and read only inside injectMembers, once per call, so
 * nothing is resolved until a fragment is passed in.
 */
package com.daltelor.muchbetter.domain.charity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ChooseCharityFragment_MembersInjector implements MembersInjector<ChooseCharityFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ChooseCharityFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<ChooseCharityFragment> create(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        return new ChooseCharityFragment_MembersInjector(provider);
    }

    /**
     * Static, so a caller that already holds a factory can assign it without a provider; a null
     * fragment throws NullPointerException here.
     */
    public static void injectViewModelFactory(ChooseCharityFragment chooseCharityFragment, ViewModelProvider.Factory factory) {
        chooseCharityFragment.viewModelFactory = factory;
    }

    public void injectMembers(ChooseCharityFragment chooseCharityFragment) {
        injectViewModelFactory(chooseCharityFragment, this.viewModelFactoryProvider.get());
    }
}
