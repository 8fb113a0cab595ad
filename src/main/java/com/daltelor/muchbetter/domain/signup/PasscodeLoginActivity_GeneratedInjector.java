/*
 * The component implements this so Hilt_PasscodeLoginActivity.inject() can inject a
 * PasscodeLoginActivity.
 */
package com.daltelor.muchbetter.domain.signup;

public interface PasscodeLoginActivity_GeneratedInjector {
    void injectPasscodeLoginActivity(PasscodeLoginActivity activity);
}
