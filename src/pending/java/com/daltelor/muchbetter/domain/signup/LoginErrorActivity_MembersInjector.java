package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.util.LoginHelper;

import unnamed.MembersInjector;
import unnamed.Provider3;

/**
 * Assigns loginHelper directly, so the field must stay visible to this package.
 */
public final class LoginErrorActivity_MembersInjector implements MembersInjector {
    private final Provider3 loginHelperProvider;

    private LoginErrorActivity_MembersInjector(Provider3 loginHelperProvider) {
        this.loginHelperProvider = loginHelperProvider;
    }

    public static MembersInjector create(Provider3 loginHelperProvider) {
        return new LoginErrorActivity_MembersInjector(loginHelperProvider);
    }

    public static void injectLoginHelper(LoginErrorActivity activity, LoginHelper loginHelper) {
        activity.loginHelper = loginHelper;
    }

    public void injectMembers(LoginErrorActivity activity) {
        // The provider is queried on every call.
        injectLoginHelper(activity, (LoginHelper)this.loginHelperProvider.get());
    }

    /**
     * Any instance that is not a LoginErrorActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((LoginErrorActivity)instance);
    }
}
