/*
 * Kotlin no-argument function object that, when invoked, passes its stored activity to one of two
 * static callbacks and returns that callback's result.
 */
package com.daltelor.muchbetter.domain.idVerify;

import kotlin.jvm.functions.Function0;

public final class IxrerexLauncherFunction implements Function0 {
    public final int actionId;
    public final IxrerexHelperActivity activity;

    public IxrerexLauncherFunction(IxrerexHelperActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Dispatches to one of the two launcher callbacks chosen by actionId
        switch (this.actionId) {
            case 0:
                return IxrerexHelperActivity$ixrerexLauncher$1$2.primaryAction(this.activity);
            // Any actionId other than 0, including negative values, takes the secondary callback.
            default:
                return IxrerexHelperActivity$ixrerexLauncher$1$2.secondaryAction(this.activity);
        }
    }
}
