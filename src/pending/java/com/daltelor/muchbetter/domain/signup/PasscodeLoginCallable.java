/*
 * Gives PasscodeLoginActivity four no-argument callbacks through one Function0. The constructor id
 * chooses among them, and invoke returns the helper's result.
 */
package com.daltelor.muchbetter.domain.signup;

import kotlin.jvm.functions.Function0;

/* Invokes one of the PasscodeLoginActivity callbacks, selected by id. */
public final class PasscodeLoginCallable implements Function0 {
    public final int id;
    public final PasscodeLoginActivity activity;

    public PasscodeLoginCallable(PasscodeLoginActivity passcodeLoginActivity, int i) {
        this.id = i;
        this.activity = passcodeLoginActivity;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 clear the passcode after a passcode result, 0 through one result handler and
        // 1 and 2 through another. Id 3, and every other value, shows the login prompt.
        switch (this.id) {
            case 0:
                return PasscodeLoginActivity$handlePasscodeResult$1.clearPasscode(this.activity);
            case 1:
                return PasscodeLoginActivity$handlePasscodeResult$2.clearPasscodeAfterError(this.activity);
            case 2:
                return PasscodeLoginActivity$handlePasscodeResult$2.clearPasscode(this.activity);
            default:
                return PasscodeLoginActivity$validateBiometricPrompt$1.showLoginPrompt(this.activity);
        }
    }
}
