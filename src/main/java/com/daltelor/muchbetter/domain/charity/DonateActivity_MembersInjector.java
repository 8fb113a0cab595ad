/*
 * Gives a DonateActivity its view-model factory: the provider captured at construction is read
 * once per injectMembers call, and the value is stored in the activity's viewModelFactory field
 * through the static setter.
 */
package com.daltelor.muchbetter.domain.charity;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class DonateActivity_MembersInjector implements MembersInjector<DonateActivity> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DonateActivity_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<DonateActivity> create(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        return new DonateActivity_MembersInjector(provider);
    }

    public static void injectViewModelFactory(DonateActivity donateActivity, ViewModelProvider.Factory factory) {
        donateActivity.viewModelFactory = factory;
    }

    /**
     * If the provider's get() throws, the field keeps whatever value it had before.
     */
    public void injectMembers(DonateActivity donateActivity) {
        injectViewModelFactory(donateActivity, this.viewModelFactoryProvider.get());
    }
}
