/*
 * Sets LoginErrorActivity's loginHelper from a provider. injectMembers resolves the provider on
 * every call and writes the value through the static injectLoginHelper, which also accepts a
 * LoginHelper that is already at hand.
 */
package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.util.LoginHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginErrorActivity_MembersInjector implements MembersInjector {
    private final Provider loginHelperProvider;

    private LoginErrorActivity_MembersInjector(Provider loginHelperProvider) {
        this.loginHelperProvider = loginHelperProvider;
    }

    public static MembersInjector create(Provider loginHelperProvider) {
        return new LoginErrorActivity_MembersInjector(loginHelperProvider);
    }

    public static void injectLoginHelper(LoginErrorActivity activity, LoginHelper loginHelper) {
        activity.loginHelper = loginHelper;
    }

    public void injectMembers(LoginErrorActivity activity) {
        injectLoginHelper(activity, (LoginHelper)this.loginHelperProvider.get());
    }

    /**
     * Any argument that is not a LoginErrorActivity throws ClassCastException here.
     */
    public void injectMembers(Object instance) {
        injectMembers((LoginErrorActivity)instance);
    }
}
