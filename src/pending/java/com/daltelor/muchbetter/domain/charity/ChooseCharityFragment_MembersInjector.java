package com.daltelor.muchbetter.domain.charity;

import androidx.lifecycle.ViewModelProvider;

import d.a;

/**
 * Fills only the fragment's viewModelFactory field from the provider held here. Nothing else on
 * the fragment is set.
 */
public final class ChooseCharityFragment_MembersInjector implements a<ChooseCharityFragment> {
    private final f.a.a<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ChooseCharityFragment_MembersInjector(f.a.a<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static a<ChooseCharityFragment> create(f.a.a<ViewModelProvider.Factory> provider) {
        return new ChooseCharityFragment_MembersInjector(provider);
    }

    public static void injectViewModelFactory(ChooseCharityFragment chooseCharityFragment, ViewModelProvider.Factory factory) {
        chooseCharityFragment.viewModelFactory = factory;
    }

    public void injectMembers(ChooseCharityFragment chooseCharityFragment) {
        // The provider is asked on every call, not when the injector is built, so each injection
        // takes whatever the provider returns at that moment.
        injectViewModelFactory(chooseCharityFragment, this.viewModelFactoryProvider.get());
    }
}
