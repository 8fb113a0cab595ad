/*
 * Supplies a ManualVerificationActivity with its PreferencesService: the provider is saved by the
 * constructor or create, and each injectMembers call reads it once and writes the result into the
 * activity's preferencesService field.
 */
package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;

public final class ManualVerificationActivity_MembersInjector implements MembersInjector<ManualVerificationActivity> {
    private final javax.inject.Provider<PreferencesService> preferencesServiceProvider;

    public ManualVerificationActivity_MembersInjector(javax.inject.Provider<PreferencesService> provider) {
        this.preferencesServiceProvider = provider;
    }

    public static MembersInjector<ManualVerificationActivity> create(javax.inject.Provider<PreferencesService> provider) {
        return new ManualVerificationActivity_MembersInjector(provider);
    }

    /**
     * Static setter that bypasses the provider; it stores whatever it is given, null included, and
     * needs the field to be reachable from this package.
     */
    public static void injectPreferencesService(ManualVerificationActivity manualVerificationActivity, PreferencesService preferencesService) {
        manualVerificationActivity.preferencesService = preferencesService;
    }

    public void injectMembers(ManualVerificationActivity manualVerificationActivity) {
        injectPreferencesService(manualVerificationActivity, this.preferencesServiceProvider.get());
    }
}
