/*
 * The component implements this so Hilt_PasscodeEntryActivity.inject() can inject a
 * PasscodeEntryActivity.
 */
package com.daltelor.muchbetter.domain.signup;

public interface PasscodeEntryActivity_GeneratedInjector {
    void injectPasscodeEntryActivity(PasscodeEntryActivity activity);
}
