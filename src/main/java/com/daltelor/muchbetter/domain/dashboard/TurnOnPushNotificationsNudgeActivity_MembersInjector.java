/*
 * Fills two fields of a TurnOnPushNotificationsNudgeActivity, a SaveUserPreferencesHelper and a
 * PreferencesService, from providers given to the constructor or to create. Both take the helper
 * provider first and the preferences provider second, the opposite of how the fields are declared.
 * injectMembers reads each provider once per call and assigns the results through the two static
 * setters, the helper before the preferences service.
 */
package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.PreferencesService;
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper;

import dagger.MembersInjector;

public final class TurnOnPushNotificationsNudgeActivity_MembersInjector implements MembersInjector<TurnOnPushNotificationsNudgeActivity> {
    private final javax.inject.Provider<PreferencesService> preferencesServiceProvider;
    private final javax.inject.Provider<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider;

    public TurnOnPushNotificationsNudgeActivity_MembersInjector(javax.inject.Provider<SaveUserPreferencesHelper> provider, javax.inject.Provider<PreferencesService> provider2) {
        this.saveUserPreferencesHelperProvider = provider;
        this.preferencesServiceProvider = provider2;
    }

    public static MembersInjector<TurnOnPushNotificationsNudgeActivity> create(javax.inject.Provider<SaveUserPreferencesHelper> provider, javax.inject.Provider<PreferencesService> provider2) {
        return new TurnOnPushNotificationsNudgeActivity_MembersInjector(provider, provider2);
    }

    /**
     * Can be used on its own to set or replace only the preferences service without touching the
     * helper field.
     */
    public static void injectPreferencesService(TurnOnPushNotificationsNudgeActivity turnOnPushNotificationsNudgeActivity, PreferencesService preferencesService) {
        turnOnPushNotificationsNudgeActivity.preferencesService = preferencesService;
    }

    public static void injectSaveUserPreferencesHelper(TurnOnPushNotificationsNudgeActivity turnOnPushNotificationsNudgeActivity, SaveUserPreferencesHelper saveUserPreferencesHelper) {
        turnOnPushNotificationsNudgeActivity.saveUserPreferencesHelper = saveUserPreferencesHelper;
    }

    /**
     * If the second get() fails, saveUserPreferencesHelper has already been assigned while
     * preferencesService keeps its earlier value.
     */
    public void injectMembers(TurnOnPushNotificationsNudgeActivity turnOnPushNotificationsNudgeActivity) {
        injectSaveUserPreferencesHelper(turnOnPushNotificationsNudgeActivity, this.saveUserPreferencesHelperProvider.get());
        injectPreferencesService(turnOnPushNotificationsNudgeActivity, this.preferencesServiceProvider.get());
    }
}
