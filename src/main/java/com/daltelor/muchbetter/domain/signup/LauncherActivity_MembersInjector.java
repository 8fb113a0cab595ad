/*
 * Fills LauncherActivity's preferencesService field from a provider. create wraps the provider,
 * and injectMembers asks it for a PreferencesService on every call, then assigns the result
 * through the static injectPreferencesService. That static method can also be called directly with
 * an instance that is already at hand.
 */
package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector {
    private final Provider preferencesServiceProvider;

    private LauncherActivity_MembersInjector(Provider preferencesServiceProvider) {
        this.preferencesServiceProvider = preferencesServiceProvider;
    }

    public static MembersInjector create(Provider preferencesServiceProvider) {
        return new LauncherActivity_MembersInjector(preferencesServiceProvider);
    }

    public static void injectPreferencesService(LauncherActivity activity, PreferencesService preferencesService) {
        activity.preferencesService = preferencesService;
    }

    public void injectMembers(LauncherActivity activity) {
        injectPreferencesService(activity, (PreferencesService)this.preferencesServiceProvider.get());
    }

    /**
     * A raw entry point: an argument that is not a LauncherActivity fails the cast with
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((LauncherActivity)instance);
    }
}
