/*
 * Supplies a DashboardActivity with its ViewModelProvider.Factory: the provider kept from
 * construction is read once per injectMembers call and the result is written into the
 * viewModelFactory field.
 */
package com.daltelor.muchbetter.domain.dashboard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DashboardActivity_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<DashboardActivity> create(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        return new DashboardActivity_MembersInjector(provider);
    }

    /**
     * The activity must be non-null; the factory value is stored without any check.
     */
    public static void injectViewModelFactory(DashboardActivity dashboardActivity, ViewModelProvider.Factory factory) {
        dashboardActivity.viewModelFactory = factory;
    }

    public void injectMembers(DashboardActivity dashboardActivity) {
        injectViewModelFactory(dashboardActivity, this.viewModelFactoryProvider.get());
    }
}
