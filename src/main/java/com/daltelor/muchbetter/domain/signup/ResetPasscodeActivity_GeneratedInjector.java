/*
 * The component implements this so Hilt_ResetPasscodeActivity.inject() can inject a
 * ResetPasscodeActivity.
 */
package com.daltelor.muchbetter.domain.signup;

public interface ResetPasscodeActivity_GeneratedInjector {
    void injectResetPasscodeActivity(ResetPasscodeActivity activity);
}
