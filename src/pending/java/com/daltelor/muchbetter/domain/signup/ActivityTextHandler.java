/*
 * Adapts a one-argument Kotlin function to two screens. The id fixed at construction picks the
 * target, and invoke casts both the stored activity and the argument before delegating.
 */
package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.view.BaseActivity;

import kotlin.jvm.functions.Function1;

/* Passes entered text to the passcode entry or passcode login screen, selected by id. */
public final class ActivityTextHandler implements Function1 {
    public final int id;
    public final BaseActivity activity;

    public ActivityTextHandler(BaseActivity baseActivity, int i) {
        this.id = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 reaches PasscodeEntryActivity; every other id, including negatives, reaches
        // PasscodeLoginActivity. The stored activity must match the chosen branch, and obj must be
        // a String or null, or the casts throw ClassCastException.
        switch (this.id) {
            case 0:
                return PasscodeEntryActivity$onResume$1.setPassCodeFromInput((PasscodeEntryActivity) this.activity, (String) obj);
            default:
                return PasscodeLoginActivity$validateBiometricPrompt$1.setPasscode((PasscodeLoginActivity) this.activity, (String) obj);
        }
    }
}
