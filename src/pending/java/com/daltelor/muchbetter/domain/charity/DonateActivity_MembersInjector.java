package com.daltelor.muchbetter.domain.charity;

import androidx.lifecycle.ViewModelProvider;

import d.a;

/**
 * Sets the donate activity's viewModelFactory field. This is the only member injected.
 */
public final class DonateActivity_MembersInjector implements a<DonateActivity> {
    private final f.a.a<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DonateActivity_MembersInjector(f.a.a<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static a<DonateActivity> create(f.a.a<ViewModelProvider.Factory> provider) {
        return new DonateActivity_MembersInjector(provider);
    }

    public static void injectViewModelFactory(DonateActivity donateActivity, ViewModelProvider.Factory factory) {
        donateActivity.viewModelFactory = factory;
    }

    public void injectMembers(DonateActivity donateActivity) {
        // get() runs here at injection time, so the provider is not read when the injector is
        // created.
        injectViewModelFactory(donateActivity, this.viewModelFactoryProvider.get());
    }
}
