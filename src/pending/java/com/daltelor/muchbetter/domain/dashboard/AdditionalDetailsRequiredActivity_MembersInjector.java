/*
 * Assigns an AdditionalDetailsRequiredActivity its view-model factory. create and the constructor
 * both just keep the provider; injectMembers calls get() on it once and hands the value to the
 * static setter, which writes the activity's viewModelFactory field directly.
 */
package com.daltelor.muchbetter.domain.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class AdditionalDetailsRequiredActivity_MembersInjector implements MembersInjector<AdditionalDetailsRequiredActivity> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AdditionalDetailsRequiredActivity_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<AdditionalDetailsRequiredActivity> create(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        return new AdditionalDetailsRequiredActivity_MembersInjector(provider);
    }

    public static void injectViewModelFactory(AdditionalDetailsRequiredActivity additionalDetailsRequiredActivity, ViewModelProvider.Factory factory) {
        additionalDetailsRequiredActivity.viewModelFactory = factory;
    }

    /**
     * Nothing is cached between calls, so each repeated injection queries the provider again.
     */
    public void injectMembers(AdditionalDetailsRequiredActivity additionalDetailsRequiredActivity) {
        injectViewModelFactory(additionalDetailsRequiredActivity, this.viewModelFactoryProvider.get());
    }
}
