/*
 * Exposes two VerificationCodeActivity callbacks as one Function0, picked by the id given at
 * construction.
 */
package com.daltelor.muchbetter.domain.signup;

import kotlin.jvm.functions.Function0;

/* Invokes one of the VerificationCodeActivity callbacks, selected by id. */
public final class VerificationCodeCallable implements Function0 {
    public final int id;
    public final VerificationCodeActivity activity;

    public VerificationCodeCallable(VerificationCodeActivity verificationCodeActivity, int i) {
        this.id = i;
        this.activity = verificationCodeActivity;
    }

    @Override
    public final Object invoke() {
        // Id 0 clears the entered verification code. Any other id navigates to pre-sign-up, so a
        // wrong id leaves the screen instead of clearing it.
        switch (this.id) {
            case 0:
                return VerificationCodeActivity$validate$1.clearVerificationCode(this.activity);
            default:
                return VerificationCodeActivity$validate$1.navigateToPreSignUp(this.activity);
        }
    }
}
