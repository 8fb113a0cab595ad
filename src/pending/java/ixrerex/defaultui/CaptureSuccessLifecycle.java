/*
 * Animation lifecycle hook that, during prepare, first runs the interface's default onPrepare and
 * then asks the handler to show the capture-success guide text.
 */
package ixrerex.defaultui;

import com.ixrerex.defaultui.R;
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle;

public final class CaptureSuccessLifecycle implements AnimationLifecycle {

    public final IDScanStateHandler handler;

    public CaptureSuccessLifecycle(IDScanStateHandler hostActivity) {
        this.handler = hostActivity;
    }

    @Override
    public final void onPrepare() {
        AnimationLifecycle.super.onPrepare();
        this.handler.showGuideText(R.string.ixrerex_id_scan_prompt_capture_success);
    }
}
