package com.daltelor.muchbetter.domain.dashboard;

import androidx.lifecycle.ViewModelProvider;

import d.a;

/**
 * Sets the activity's viewModelFactory field from the held provider. No other member of the
 * activity is injected.
 */
public final class AdditionalDetailsRequiredActivity_MembersInjector implements a<AdditionalDetailsRequiredActivity> {
    private final f.a.a<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AdditionalDetailsRequiredActivity_MembersInjector(f.a.a<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static a<AdditionalDetailsRequiredActivity> create(f.a.a<ViewModelProvider.Factory> provider) {
        return new AdditionalDetailsRequiredActivity_MembersInjector(provider);
    }

    /**
     * Overwrites the field unconditionally. A null factory is stored without complaint, and
     * calling it again replaces the earlier one.
     */
    public static void injectViewModelFactory(AdditionalDetailsRequiredActivity additionalDetailsRequiredActivity, ViewModelProvider.Factory factory) {
        additionalDetailsRequiredActivity.viewModelFactory = factory;
    }

    public void injectMembers(AdditionalDetailsRequiredActivity additionalDetailsRequiredActivity) {
        injectViewModelFactory(additionalDetailsRequiredActivity, this.viewModelFactoryProvider.get());
    }
}
