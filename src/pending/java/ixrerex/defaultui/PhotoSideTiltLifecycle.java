/*
 * Reacts to intermediate animation steps. After the default handling, step 1 clears the guide text
 * view if one is present and shows the photo-side tilt prompt; every other step does nothing more.
 */
package ixrerex.defaultui;

import android.widget.TextView;

import com.ixrerex.defaultui.R;
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle;

public final class PhotoSideTiltLifecycle implements AnimationLifecycle {

    public final IDScanStateHandler handler;

    public PhotoSideTiltLifecycle(IDScanStateHandler hostActivity) {
        this.handler = hostActivity;
    }

    @Override
    public final void onIntermediate(int step) {
        AnimationLifecycle.super.onIntermediate(step);
        if (step == 1) {
            TextView textView = this.handler.guideTextView;
            if (textView != null) {
                textView.setText("");
            }
            this.handler.showGuideText(R.string.ixrerex_id_scan_guide_photo_side_tilt);
        }
    }
}
