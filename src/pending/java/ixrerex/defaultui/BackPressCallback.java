/*
 * Back-press handler, enabled from construction, that asks the activity whether to let the press
 * through. If the activity agrees, it re-dispatches the press with itself out of the way. If the
 * activity returns false, the press stops here.
 */
package ixrerex.defaultui;

import androidx.activity.OnBackPressedCallback;

import com.ixrerex.defaultui.IxrerexActivity;

public final class BackPressCallback extends OnBackPressedCallback {

    public final IxrerexActivity activity;

    public BackPressCallback(IxrerexActivity ixrerexActivity) {
        super(true);
        this.activity = ixrerexActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.activity.handleBackPressSdkState()) {
            // disabled temporarily so the dispatcher falls through to the default handling
            setEnabled(false);
            try {
                this.activity.getOnBackPressedDispatcher().onBackPressed();
            } finally {
                // Re-enables the callback even if the re-dispatch throws, so later presses still
                // reach it.
                setEnabled(true);
            }
        }
    }
}
