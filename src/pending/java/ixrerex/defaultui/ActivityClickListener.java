/*
 * Sends each click on the attached view to the activity's view model through handleClick. A null
 * view throws NullPointerException first.
 */
package ixrerex.defaultui;

import android.view.View;

import com.ixrerex.defaultui.IxrerexActivity;

public final class ActivityClickListener implements View.OnClickListener {

    public final IxrerexActivity activity;

    public ActivityClickListener(IxrerexActivity ixrerexActivity) {
        this.activity = ixrerexActivity;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        this.activity.getIxrerexViewModel().handleClick();
    }
}
