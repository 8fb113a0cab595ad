/*
 * At animation start, picks the guide prompt for the credential side being scanned: the back-side
 * prompt for BACK, and the photo-side prompt for any other part.
 */
package ixrerex.defaultui;

import android.content.Context;
import android.widget.TextView;

import com.ixrerex.defaultui.R;
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle;
import com.ixrerex.sdk.enums.IxrerexCredentialPart;

public final class CredentialSideLifecycle implements AnimationLifecycle {

    public final IxrerexCredentialPart credentialPart;

    public final IDScanStateHandler handler;

    public CredentialSideLifecycle(IxrerexCredentialPart ixrerexCredentialPart, IDScanStateHandler hostActivity) {
        this.credentialPart = ixrerexCredentialPart;
        this.handler = hostActivity;
    }

    @Override
    public final void onStart() {
        String str;
        int resId;
        // For BACK, the text view is cleared before the back-side prompt is shown, and a missing
        // text view is skipped.
        if (this.credentialPart == IxrerexCredentialPart.BACK) {
            TextView textView = this.handler.guideTextView;
            if (textView != null) {
                textView.setText("");
            }
            resId = R.string.ixrerex_id_scan_guide_back_side;
        } else {
            TextView textView2 = this.handler.guideTextView;
            if (textView2 != null) {
                Context context = this.handler.context;
                // Uses the fallback string when the handler has no context or getString returns
                // null, so setText never receives null.
                if (context == null || (str = context.getString(R.string.ixrerex_id_scan_guide_initial)) == null) {
                    str = "";
                }
                textView2.setText(str);
            }
            resId = R.string.ixrerex_id_scan_guide_photo_side;
        }
        this.handler.showGuideText(resId);
    }
}
