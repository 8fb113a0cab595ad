/*
 * The component implements this so Hilt_LoginErrorActivity.inject() can inject a
 * LoginErrorActivity.
 */
package com.daltelor.muchbetter.domain.signup;

public interface LoginErrorActivity_GeneratedInjector {
    void injectLoginErrorActivity(LoginErrorActivity activity);
}
