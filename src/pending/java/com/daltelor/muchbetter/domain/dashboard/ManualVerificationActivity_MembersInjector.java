package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.PreferencesService;

import d.a;

/**
 * Injects only the preferences service. This activity receives no view model factory from here.
 */
public final class ManualVerificationActivity_MembersInjector implements a<ManualVerificationActivity> {
    private final f.a.a<PreferencesService> preferencesServiceProvider;

    public ManualVerificationActivity_MembersInjector(f.a.a<PreferencesService> provider) {
        this.preferencesServiceProvider = provider;
    }

    public static a<ManualVerificationActivity> create(f.a.a<PreferencesService> provider) {
        return new ManualVerificationActivity_MembersInjector(provider);
    }

    public static void injectPreferencesService(ManualVerificationActivity manualVerificationActivity, PreferencesService preferencesService) {
        manualVerificationActivity.preferencesService = preferencesService;
    }

    public void injectMembers(ManualVerificationActivity manualVerificationActivity) {
        // The provider's get() is called each time, so re-injecting replaces the field with
        // whatever the provider now returns.
        injectPreferencesService(manualVerificationActivity, this.preferencesServiceProvider.get());
    }
}
