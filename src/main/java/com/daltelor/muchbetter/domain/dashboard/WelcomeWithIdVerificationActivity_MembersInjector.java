/*
 * Injects a ViewModelProvider.Factory into a WelcomeWithIdVerificationActivity. The provider
 * captured at construction is not touched until injectMembers, which takes one value from it per
 * call and stores it via injectViewModelFactory. Calling injectMembers again overwrites the field
 * with the newer result.
 */
package com.daltelor.muchbetter.domain.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class WelcomeWithIdVerificationActivity_MembersInjector implements MembersInjector<WelcomeWithIdVerificationActivity> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public WelcomeWithIdVerificationActivity_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<WelcomeWithIdVerificationActivity> create(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        return new WelcomeWithIdVerificationActivity_MembersInjector(provider);
    }

    /**
     * Takes the factory directly, so callers can set the field without a provider.
     */
    public static void injectViewModelFactory(WelcomeWithIdVerificationActivity welcomeWithIdVerificationActivity, ViewModelProvider.Factory factory) {
        welcomeWithIdVerificationActivity.viewModelFactory = factory;
    }

    public void injectMembers(WelcomeWithIdVerificationActivity welcomeWithIdVerificationActivity) {
        injectViewModelFactory(welcomeWithIdVerificationActivity, this.viewModelFactoryProvider.get());
    }
}
