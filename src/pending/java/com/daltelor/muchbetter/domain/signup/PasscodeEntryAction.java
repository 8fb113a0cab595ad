/*
 * Wraps two PasscodeEntryActivity calls as an RxJava Action. The id chosen at construction fixes
 * which call each run performs.
 */
package com.daltelor.muchbetter.domain.signup;

import io.reactivex.rxjava3.functions.Action;

/* Runs one of the PasscodeEntryActivity actions, selected by id. */
public final class PasscodeEntryAction implements Action {
    public final int id;
    public final PasscodeEntryActivity activity;

    public PasscodeEntryAction(PasscodeEntryActivity passcodeEntryActivity, int i) {
        this.id = i;
        this.activity = passcodeEntryActivity;
    }

    @Override
    public final void run() {
        // Id 0 shows the passcode-change success. Every other id shows the terminated toast, so an
        // unexpected id falls silently into that branch.
        switch (this.id) {
            case 0:
                PasscodeEntryActivity$changePasscode$1.showPasscodeChangeSuccess(this.activity);
                return;
            default:
                PasscodeEntryActivity$logIn$1.showTerminatedToast(this.activity);
                return;
        }
    }
}
