package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.PreferencesService;
import com.daltelor.muchbetter.util.SaveUserPreferencesHelper;

import d.a;

/**
 * Injects a user-preferences helper and a preferences service into the push-notification nudge
 * activity.
 */
public final class TurnOnPushNotificationsNudgeActivity_MembersInjector implements a<TurnOnPushNotificationsNudgeActivity> {
    private final f.a.a<PreferencesService> preferencesServiceProvider;
    private final f.a.a<SaveUserPreferencesHelper> saveUserPreferencesHelperProvider;

    /**
     * The helper provider comes first and the preferences service second, the reverse of the field
     * declarations. create keeps the constructor's order.
     */
    public TurnOnPushNotificationsNudgeActivity_MembersInjector(f.a.a<SaveUserPreferencesHelper> provider, f.a.a<PreferencesService> provider2) {
        this.saveUserPreferencesHelperProvider = provider;
        this.preferencesServiceProvider = provider2;
    }

    public static a<TurnOnPushNotificationsNudgeActivity> create(f.a.a<SaveUserPreferencesHelper> provider, f.a.a<PreferencesService> provider2) {
        return new TurnOnPushNotificationsNudgeActivity_MembersInjector(provider, provider2);
    }

    public static void injectPreferencesService(TurnOnPushNotificationsNudgeActivity turnOnPushNotificationsNudgeActivity, PreferencesService preferencesService) {
        turnOnPushNotificationsNudgeActivity.preferencesService = preferencesService;
    }

    public static void injectSaveUserPreferencesHelper(TurnOnPushNotificationsNudgeActivity turnOnPushNotificationsNudgeActivity, SaveUserPreferencesHelper saveUserPreferencesHelper) {
        turnOnPushNotificationsNudgeActivity.saveUserPreferencesHelper = saveUserPreferencesHelper;
    }

    /**
     * The helper is assigned before the preferences service, following parameter order. Each
     * provider's get runs once per call, and neither result is checked for null.
     */
    public void injectMembers(TurnOnPushNotificationsNudgeActivity turnOnPushNotificationsNudgeActivity) {
        injectSaveUserPreferencesHelper(turnOnPushNotificationsNudgeActivity, this.saveUserPreferencesHelperProvider.get());
        injectPreferencesService(turnOnPushNotificationsNudgeActivity, this.preferencesServiceProvider.get());
    }
}
