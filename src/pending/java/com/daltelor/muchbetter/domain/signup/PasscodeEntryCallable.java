/*
 * Packs eighteen no-argument callbacks for PasscodeEntryActivity into one Function0. The id set at
 * construction picks the branch, and invoke returns whatever the chosen static helper returns. The
 * branches serve the passcode change, login, QR login and verification request flows. Most of them
 * either clear the passcode or finish the activity after a result.
 */
package com.daltelor.muchbetter.domain.signup;

import kotlin.jvm.functions.Function0;

/* Invokes one of the PasscodeEntryActivity callbacks, selected by id. */
public final class PasscodeEntryCallable implements Function0 {
    public final int id;
    public final PasscodeEntryActivity activity;

    public PasscodeEntryCallable(PasscodeEntryActivity passcodeEntryActivity, int i) {
        this.id = i;
        this.activity = passcodeEntryActivity;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 16 map one to one onto explicit cases. Id 17, and any id outside that range
        // including negatives, reaches the default and clears the passcode after a sign-up
        // failure. For example, id 10 shows the login-with-passcode dialog.
        switch (this.id) {
            case 0:
                return PasscodeEntryActivity$changePasscode$1.finishAfterPasscodeChange(this.activity);
            case 1:
                return PasscodeEntryActivity$changePasscode$1$2.clearPasscodeAfterChangeError(this.activity);
            case 2:
                return PasscodeEntryActivity$changePasscode$1$2.clearPasscodeAfterChangeFailure(this.activity);
            // Ids 3 to 9 belong to the login flow. Only id 6 navigates away, to pre-sign-up; id 4
            // also opens help before clearing.
            case 3:
                return PasscodeEntryActivity$logIn$1.clearPasscodeAfterLoginSuccess(this.activity);
            case 4:
                return PasscodeEntryActivity$logIn$1.openHelpAndClearPasscode(this.activity);
            case 5:
                return PasscodeEntryActivity$logIn$1.clearPasscodeAfterLoginNoNetwork(this.activity);
            case 6:
                return PasscodeEntryActivity$logIn$1.goToPreSignUpAfterLoginFailure(this.activity);
            case 7:
                return PasscodeEntryActivity$logIn$1$2.clearPasscodeAfterLoginError(this.activity);
            case 8:
                return PasscodeEntryActivity$logIn$2.clearPasscodeAfterLoginAlert(this.activity);
            case 9:
                return PasscodeEntryActivity$logIn$2.clearPasscodeAfterLoginCancel(this.activity);
            case 10:
                return PasscodeEntryActivity$onResume$1.showLoginWithPasscodeDialog(this.activity);
            // Ids 11 to 15 each finish the activity, after either a QR login result or a QR alert.
            case 11:
                return PasscodeEntryActivity$qrLogin$1$1.finishAfterQrLoginOk(this.activity);
            case 12:
                return PasscodeEntryActivity$qrLogin$1$1.finishAfterQrLoginRetry(this.activity);
            case 13:
                return PasscodeEntryActivity$qrLogin$1$1.finishAfterQrLoginRetryOk(this.activity);
            case 14:
                return PasscodeEntryActivity$qrLogin$1$2.finishAfterQrAlertOk(this.activity);
            case 15:
                return PasscodeEntryActivity$qrLogin$1$2.finishAfterQrAlertRetry(this.activity);
            case 16:
                return PasscodeEntryActivity$requestVerification$2.clearPasscodeAfterSignUpError(this.activity);
            default:
                return PasscodeEntryActivity$requestVerification$2.clearPasscodeAfterSignUpFailure(this.activity);
        }
    }
}
