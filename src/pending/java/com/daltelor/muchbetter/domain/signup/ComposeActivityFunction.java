/*
 * Implements a two-argument callback used for composition. invoke receives a Composer and an
 * Integer and passes both, with the stored activity, to the screen that the constructor id
 * selects.
 */
package com.daltelor.muchbetter.domain.signup;

import androidx.compose.runtime.Composer;

import com.daltelor.muchbetter.view.BaseActivity;

import unnamed.BinaryInvoker;

/* Composes the passcode entry or passcode login screen, selected by id. */
public final class ComposeActivityFunction implements BinaryInvoker {
    public final int id;
    public final BaseActivity activity;

    public ComposeActivityFunction(BaseActivity baseActivity, int i) {
        this.id = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 targets PasscodeEntryActivity, and any other value targets PasscodeLoginActivity.
        // The activity given to the constructor must be of the matching type, obj a Composer and
        // obj2 an Integer, or the casts throw ClassCastException.
        switch (this.id) {
            case 0:
                return PasscodeEntryActivity$onCreate$1.composeEntryScreen((PasscodeEntryActivity) this.activity, (Composer) obj, (Integer) obj2);
            default:
                return PasscodeLoginActivity$onCreate$1.composeLoginScreen((PasscodeLoginActivity) this.activity, (Composer) obj, (Integer) obj2);
        }
    }
}
