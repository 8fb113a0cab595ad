package com.daltelor.muchbetter.domain.charity;

import androidx.lifecycle.ViewModelProvider;

import d.a;

/**
 * Injects only the viewModelFactory field of the confirm fragment.
 */
public final class ConfirmDonateFragment_MembersInjector implements a<ConfirmDonateFragment> {
    private final f.a.a<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ConfirmDonateFragment_MembersInjector(f.a.a<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static a<ConfirmDonateFragment> create(f.a.a<ViewModelProvider.Factory> provider) {
        return new ConfirmDonateFragment_MembersInjector(provider);
    }

    /**
     * Plain assignment with no check. A null factory is stored as given, and any earlier value is
     * overwritten.
     */
    public static void injectViewModelFactory(ConfirmDonateFragment confirmDonateFragment, ViewModelProvider.Factory factory) {
        confirmDonateFragment.viewModelFactory = factory;
    }

    public void injectMembers(ConfirmDonateFragment confirmDonateFragment) {
        injectViewModelFactory(confirmDonateFragment, this.viewModelFactoryProvider.get());
    }
}
