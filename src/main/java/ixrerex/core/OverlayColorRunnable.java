/*
 * Deferred action that recolours the main layer of a liveness overlay image; as a Runnable it can
 * be queued and run later.
 */
package ixrerex.core;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrerex.core.R;
import com.ixrerex.core.overlay.BaseLivenessOverlayKt;

public final class OverlayColorRunnable implements Runnable {
    public final int color;
    public final AppCompatImageView overlayView;

    public OverlayColorRunnable(AppCompatImageView appCompatImageView, int i) {
        this.overlayView = appCompatImageView;
        this.color = i;
    }

    public void run() {
        Drawable drawable = BaseLivenessOverlayKt.layerDrawable(this.overlayView, R.id.liveness_overlay_main);
        // If the view has no layer with that id, the colour is not applied and nothing is
        // reported.
        if (drawable != null) {
            BaseLivenessOverlayKt.setColor(drawable, this.color);
        }
    }
}
