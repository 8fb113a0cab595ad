package com.daltelor.muchbetter.domain.dashboard;

import androidx.lifecycle.ViewModelProvider;

import d.a;

/**
 * Injects the dashboard's viewModelFactory field from a provider held for the injector's whole
 * lifetime.
 */
public final class DashboardActivity_MembersInjector implements a<DashboardActivity> {
    private final f.a.a<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DashboardActivity_MembersInjector(f.a.a<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static a<DashboardActivity> create(f.a.a<ViewModelProvider.Factory> provider) {
        return new DashboardActivity_MembersInjector(provider);
    }

    public static void injectViewModelFactory(DashboardActivity dashboardActivity, ViewModelProvider.Factory factory) {
        dashboardActivity.viewModelFactory = factory;
    }

    public void injectMembers(DashboardActivity dashboardActivity) {
        // The provider is read on each call, so injecting twice may assign two different
        // factories.
        injectViewModelFactory(dashboardActivity, this.viewModelFactoryProvider.get());
    }
}
