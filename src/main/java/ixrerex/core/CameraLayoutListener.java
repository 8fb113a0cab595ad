/*
 * Reacts to a view's layout passes by comparing its size and display rotation with those from the
 * previous pass, then storing the new values. detach unregisters the listener and drops the view
 * and camera manager, after which callbacks do nothing.
 */
package ixrerex.core;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.ixrerex.commons.camera.CameraManagerInterface;

public final class CameraLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public CameraManagerInterface cameraManager;
    /**
     * All three last* fields start at 0, so the first layout of a non-empty view differs in both
     * dimensions and takes the requestLayout branch, never the camera restart.
     */
    public int lastHeight;
    public int lastRotation;
    public int lastWidth;
    public View view;

    public final void detach() {
        ViewTreeObserver viewTreeObserver;
        View currentView = this.view;
        if (!(currentView == null || (viewTreeObserver = currentView.getViewTreeObserver()) == null)) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
        this.view = null;
        this.cameraManager = null;
    }

    @Override
    public final void onGlobalLayout() {
        int i;
        View currentView = this.view;
        if (currentView != null) {
            try {
                i = ContextCompat.getDisplayOrDefault(currentView.getContext()).getRotation();
            } catch (Exception unused) {
                i = 0;
            }
            // Relayout on a size change, otherwise restart the camera on a rotation change
            if (currentView.getHeight() == this.lastHeight || currentView.getWidth() == this.lastWidth) {
                if (i != this.lastRotation) {
                    CameraManagerInterface cameraManagerInterface = this.cameraManager;
                    if (cameraManagerInterface != null) {
                        cameraManagerInterface.reinitCamera();
                    }
                }
            } else {
                currentView.requestLayout();
            }
            this.lastWidth = currentView.getWidth();
            this.lastHeight = currentView.getHeight();
            this.lastRotation = i;
        }
    }
}
