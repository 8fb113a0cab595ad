/*
 * The component implements this so Hilt_LauncherActivity.inject() can inject a LauncherActivity.
 */
package com.daltelor.muchbetter.domain.signup;

public interface LauncherActivity_GeneratedInjector {
    void injectLauncherActivity(LauncherActivity activity);
}
